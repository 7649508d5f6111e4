/*
 * Abstract presenter for any non-null view type V; its body declares no members.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface InviteDoctorContract {
    abstract class Presenter<V : Any> : BasePresenter<V>() {
    }
}
