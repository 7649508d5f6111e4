/*
 * Abstract presenter that subclasses must complete with a filtered, refreshable data load,
 * collection apply and cancel operations, and filter loading.
 */
package com.elrivia.video.contract

import com.elrivia.video.library.mvp.presenter.BasePresenter

interface ICollectionContract
{
    abstract class Presenter<V : Any> : BasePresenter<V>()
    {
        /**
         * Only isRefresh is required; the five filters default to null, and overrides inherit
         * these defaults but may not redeclare them.
         */
        abstract fun getData(isRefresh: Boolean,
                             min_count: String? = null,
                             max_count: String? = null,
                             department_id: Int? = null,
                             title_id: Int? = null,
                             hospital_id: Int? = null)

        abstract fun applyForCollection(medicalWorkersId: String, reason: String?)

        /**
         * The id may be null; the type and the adapterPosition are always required.
         */
        abstract fun cancelCollection(id: String?, type: String, adapterPosition: Int)

        abstract fun loadFilterByHospital(hospitalId: Int?)

        abstract fun loadFilters()
    }
}
