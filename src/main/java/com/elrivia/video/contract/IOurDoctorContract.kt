/*
 * Abstract presenter requiring one data load, which takes a refresh flag and optional count and
 * department filters.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface IOurDoctorContract
{
    abstract class Presenter<V : Any> : BasePresenter<V>()
    {
        /**
         * Callers using named arguments must write mine_count here; the other contracts name this
         * parameter min_count.
         */
        abstract fun getData(isRefresh: Boolean,
                             mine_count: String? = null,
                             max_count: String? = null,
                             department_id: Int? = null)
    }
}
