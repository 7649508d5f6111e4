package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface IChatContract
{
    // Adds no members; all behaviour lives in the concrete subclass.
    abstract class Presenter<V : Any> : BasePresenter<V>()
}
