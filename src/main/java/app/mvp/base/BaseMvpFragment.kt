/*
 * Activity base that adds a presenter to BaseActivity. After the parent onCreate has set the
 * layout and run injection, the presenter comes from createPresenter or, if that returns null,
 * from the subclass's generic type argument by reflection. The presenter is attached to this
 * activity before initViews runs, and it is released after BaseActivity's teardown in onDestroy.
 */
package app.mvp.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.lifecycle.PageLifecycleListener
import com.elrivia.video.library.mvp.presenter.BasePresenter
import com.elrivia.video.library.mvp.presenter.GlobalPresenter
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import java.lang.reflect.ParameterizedType

abstract class BaseMvpFragment<P : PageLifecycleListener> : BaseActivity(), LifecycleOwner {
    private val tag = javaClass.simpleName
    @JvmField
    var presenter: P? = null

    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    // Creates the presenter from the generic type argument of the subclass.
    fun initPresenter() {
        // The runtime class's direct superclass must be parameterized, as in class X :
        // BaseMvpFragment<MyPresenter>(), or this cast throws.
        val genType = javaClass.genericSuperclass
        val types = (genType as ParameterizedType).actualTypeArguments
        try {
            for (type in types) {
                if (type is Class<*>) {
                    // Matching is by simple name. For C extends B extends BasePresenter, the loop
                    // checks B, then BasePresenter, and creates C with its no-arg constructor.
                    // BasePresenter itself, or a fastjson ParameterizedTypeImpl argument, gives a
                    // GlobalPresenter. A class outside that chain leaves presenter unchanged, and
                    // later type arguments overwrite earlier results.
                    if (BasePresenter::class.java.simpleName != type.simpleName) {
                        var superClazz: Class<*>? = type.superclass
                        while (superClazz != null) {
                            if (BasePresenter::class.java.simpleName == superClazz.simpleName) {
                                presenter = type.newInstance() as P
                                break
                            }
                            superClazz = superClazz.superclass
                        }
                    } else {
                        presenter = GlobalPresenter() as P
                    }
                } else if(type is ParameterizedTypeImpl) {
                    presenter = GlobalPresenter() as P
                }
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    open fun createPresenter(): P? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        if (presenter == null) {
            initPresenter()
        }
        // P is bounded only by PageLifecycleListener, so a presenter that is not a BasePresenter
        // fails at this cast.
        presenter?.let {
            (it as BasePresenter<*>).attachView(this)
        }

        // initViews runs after the presenter is attached, so the views can use it right away.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, so the presenter outlives the parent's dialog and
        // subscription cleanup.
        presenter?.let { (it as BasePresenter<*>).release() }
    }

    abstract fun initViews()

    companion object {

    }


}
