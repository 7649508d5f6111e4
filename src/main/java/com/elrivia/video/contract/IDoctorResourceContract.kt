/*
 * Abstract presenter that requires one data-loading operation, taking a refresh flag and optional
 * count, department, title and hospital filters.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface IDoctorResourceContract
{
    abstract class Presenter<V : Any> : BasePresenter<V>()
    {
        /**
         * Each filter defaults to null, so a call such as getData(false) passes only the refresh
         * flag.
         */
        abstract fun getData(isRefresh: Boolean,
                             min_count: String? = null,
                             max_count: String? = null,
                             department_id: Int? = null,
                             title_id: Int? = null,
                             hospital_id: Int? = null)
    }
}
