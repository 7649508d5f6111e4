/*
 * Fragment base that creates its presenter by reflection from the subclass's generic type argument
 * and attaches itself to it as the view. onCreateView runs initPresenter before the base class
 * builds the view, so the presenter and its view link exist before any layout code runs. The
 * presenter field and viewCache are the shared state: viewCache is emptied in onDestroyView, and
 * disposables are cleared in onDestroy. The remaining helpers pass UI work to the hosting
 * activity, or to UserStore for logout, and do nothing when the fragment is detached.
 */
package app.mvp.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.lifecycle.PageLifecycleListener
import app.mvp.view.BaseView
import app.util2.UserStore
import com.elrivia.video.library.mvp.presenter.BasePresenter
import com.elrivia.video.library.mvp.presenter.GlobalPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import io.reactivex.functions.Consumer
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

abstract class BaseMvpFragment2<P : PageLifecycleListener>() : AppFragment(), BaseView {
    @JvmField
    var presenter: P? = null
    var viewCache: HashMap<*, *>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If no type argument resolves to a presenter, presenter stays null and attachView is
        // skipped.
        initPresenter()
        if (presenter != null) {
            (presenter!! as BasePresenter<*>).attachView(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Clears mainDisposables only when it is non-null and holds at least one entry.
        mainDisposables?.takeIf { it.size() > 0 }?.clear()
        super.onDestroy()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    open fun debounceClick(view: View?, action: Consumer<Any?>) {
        view ?: return
        // The first click passes and further clicks in the next second are dropped; taps at 0, 400
        // and 1200 ms deliver those at 0 and 1200.
        RxView.clicks(view)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(action)
    }

    // Creates the presenter from the class's generic type argument.
    fun initPresenter() {
        val genType = javaClass.genericSuperclass
        // The cast needs the direct subclass to supply a type argument; a ClassCastException here
        // is not among the caught exceptions.
        val types = (genType as ParameterizedType).actualTypeArguments
        try {
            for (type in types) {
                if (type is Class<*>) {
                    // The match is by simple name, not class identity.
                    if (BasePresenter::class.java.simpleName == type.simpleName) {
                        presenter = GlobalPresenter() as P
                    } else {
                        // Walks up the ancestors; for MyPresenter extends ListPresenter extends
                        // BasePresenter the match is found on the second step, and MyPresenter is
                        // built with its no-arg constructor.
                        var superClazz: Class<*>? = type.superclass
                        while (superClazz != null) {
                            if (BasePresenter::class.java.simpleName == superClazz.simpleName) {
                                presenter = type.newInstance() as P
                                break
                            }
                            superClazz = superClazz.superclass
                        }
                    }
                } else if (type is ParameterizedTypeImpl) {
                    // A type argument of type ParameterizedTypeImpl also falls back to GlobalPresenter.
                    presenter = GlobalPresenter() as P
                }
            }
        } catch (e: InstantiationException) {
            // A failed instantiation is only printed, leaving presenter as it was.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    open fun goBack() {
        activity?.let {
            (it as BaseActivity).dismissLoadingDialog()
        }
    }

    open fun showToast(msg: String?) {
        activity?.let {
            (it as BaseActivity).showLoadingWithMessage(msg)
        }
    }

    open fun showAlert(msg: String?) {
        if (activity != null && activity is BaseMvpFragment<*>) {
            (activity as BaseMvpFragment<*>).showToast(msg)
        }
    }

    open fun logout() {
        activity?.let { UserStore.logout(it) }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down, so cached views are not reused with a new layout.
        clearViewCache()
    }
}
