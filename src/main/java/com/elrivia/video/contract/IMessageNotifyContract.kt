/*
 * Abstract presenter for any non-null view type V; it adds nothing to BasePresenter.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface IMessageNotifyContract
{
    abstract class Presenter<V : Any> : BasePresenter<V>()
}
