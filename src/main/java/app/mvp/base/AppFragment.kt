/*
 * Ties setup and data loading to the lifecycle. onCreateView builds the view and runs the three
 * setup hooks in order. onResume uses the loaded flag to choose between the first load and a
 * refresh. Two disposable sets end subscriptions when the view and when the fragment are torn
 * down.
 */
package app.mvp.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's fragments: the subclass builds its view in createView, then initView,
 * setupListeners and initData run on it. A page loads its data the first time it is resumed
 * (a pager resumes only the page shown) and refreshes it on every later resume.
 */
abstract class AppFragment : Fragment() {
    lateinit var mActivity: FragmentActivity
    /** Subscriptions of the fragment's view, ended when the view is destroyed. */
    val compositeDisposable = CompositeDisposable()
    /** Subscriptions of the fragment itself, ended when it is destroyed. */
    var mainDisposables: CompositeDisposable? = CompositeDisposable()
    /**
     * This flag outlives view rebuilds, so a page shown again from the back stack refreshes
     * instead of loading.
     */
    private var loaded = false

    abstract fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View

    open fun initView(rootView: View) {
    }

    open fun setupListeners() {
    }

    open fun initData() {
    }

    open fun loadData() {
        refreshData()
    }

    open fun refreshData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity, or this cast throws; mActivity can't be read before
        // attach.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = createView(inflater, container)
        initView(rootView)
        setupListeners()
        initData()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            refreshData()
        } else {
            loaded = true
            loadData()
        }
    }

    override fun onDestroyView() {
        // The set is cleared, not disposed, so it still accepts subscriptions from the next view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Once disposed, the set disposes anything added to it later.
        mainDisposables?.dispose()
        super.onDestroy()
    }
}
