package com.elrivia.video.library.mvp.presenter

import androidx.lifecycle.Lifecycle
import app.ui.lifecycle.PageLifecycleListener
import app.video.core.library.mvp.view.BaseView
import c.p.g_2
import f.a.l.a
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Base for presenters: the view is held weakly so a presenter outliving its page never keeps it
 * alive; callers must null-check getView().
 */
abstract class BasePresenter<UiView : BaseView>(): PageLifecycleListener {
    private var viewReference: Reference<BaseView>? = null
    protected val temp = HashMap<String, Any>()

    @JvmField
    protected var disposables: a = a()
    /**
     * 在 onCreate 中记录的生命周期持有者
     */
    private var lifecycleOwner: g_2?=null
    fun attachView(uiView: BaseView)
    {
        viewReference = WeakReference(uiView)
    }
    /**
     * 释放视图引用并取消所有订阅
     */
    fun release()
    {
        viewReference?.let {
            it.clear()
            viewReference=null
        }
        // Disposes the shared container, cancelling every subscription registered with it;
        // release() may be called more than once.
        disposables.d()
    }
    @Suppress("UNCHECKED_CAST")
    fun getView(): UiView?
    {
      return  viewReference?.get() as UiView?
    }

    override fun onCreate(owner: g_2) {
        this.lifecycleOwner=owner
    }

    /**
     * Only drops the view reference; subscriptions stay alive until release() is called.
     */
    override fun onDestroy(owner: g_2) {
        viewReference?.let {
            it.clear()
            viewReference=null
        }
    }

    override fun onStart(owner: g_2) {

    }

    override fun onResume(owner: g_2) {
    }

    override fun onPause(owner: g_2) {
    }

    override fun onStop(owner: g_2) {
    }

    override fun onLifecycleChanged(owner: g_2, event: Lifecycle.Event) {

    }

}
