/*
 * Abstract presenter requiring passFriendApply, which takes a position, a nullable id and an
 * optional audit_remark.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface IFriendsNotifyItemContract {
    abstract class Presenter<V : Any> : BasePresenter<V>() {
        abstract fun passFriendApply(position: Int, id: Int?, audit_remark: String? = null)
    }
}
