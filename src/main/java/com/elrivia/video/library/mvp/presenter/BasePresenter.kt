/*
 * Base for presenters that hold their page view only through a weak reference. attachView sets it,
 * getView and view read and cast it, and onDestroy or release clear it. release also disposes the
 * subscriptions that subclasses gather in disposables.
 */
package com.elrivia.video.library.mvp.presenter

import androidx.lifecycle.Lifecycle
import app.ui.lifecycle.PageLifecycleListener
import app.mvp.view.BaseView
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.HashMap

abstract class BasePresenter<UiView : Any>(): PageLifecycleListener {
    /**
     * Null before attachView and after onDestroy or release; getView then returns null.
     */
    private var viewReference: Reference<BaseView>? = null
    protected val temp = HashMap<String, Any>()

    @JvmField
    protected var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * 在 onCreate 中记录的生命周期持有者
     */
    private var lifecycleOwner: LifecycleOwner?=null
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
        // A disposed CompositeDisposable at once disposes anything added to it later.
        disposables.dispose()
    }
    val view: UiView?
        @JvmName("view") get() = getView()

    @Suppress("UNCHECKED_CAST")
    fun getView(): UiView?
    {
      // UiView is erased at runtime, so a mismatched view fails where the caller uses it as
      // UiView, not here.
      return  viewReference?.get() as UiView?
    }

    override fun onCreate(owner: LifecycleOwner) {
        this.lifecycleOwner=owner
    }

    /**
     * Unlike release, this does not dispose disposables.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        viewReference?.let {
            it.clear()
            viewReference=null
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

}
