/*
 * Loads a statistics summary and a paged item list for StatisticsActivity. The page field is the
 * shared state: loadStatisticsItems resets it to 1 on refresh or advances it otherwise before each
 * request. StatisticsListCallback passes isRefresh on to showItems so the activity can tell a
 * first page from a later one.
 */
package com.elrivia.video.presenter

import app.rx.lifecycle.LifecycleBinder
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import com.elrivia.video.activity.StatisticsActivity
import com.elrivia.video.bean.StatisticsBean
import com.elrivia.video.bean.StatisticsItemInfoBean
import com.elrivia.video.contract.IStatisticsContract

class StatisticsPresenter : IStatisticsContract.Presenter<StatisticsActivity>() {


    /**
     * Example: a refresh requests page 1, then two further non-refresh calls request pages 2 and
     * 3.
     */
    private var page: Int = 1

    fun loadStatisticsSummary() {
        view?.let { uiView ->
            LifecycleBinder.bind(ConsultationApi.instance.fetchStatistics(), uiView)
                .subscribe(StatisticsCallback(uiView))
        }
    }

    fun loadStatisticsItems(isRefresh: Boolean, time: String?) {


        view?.let { ui ->

            if (isRefresh) page = 1 else page++

            ui.showLoadingWithMessage("请求中...")
            LifecycleBinder.bind(ConsultationApi.instance.fetchStatisticsItems(page, time, null), ui)
                .subscribe(StatisticsListCallback(ui, this, isRefresh, time))

        }
    }


    class StatisticsCallback(val uiView: StatisticsActivity) :
        BaseObserver<StatisticsBean>() {
        /**
         * A null summary is ignored and nothing is shown.
         */
        override fun onSuccess(result: StatisticsBean?) {
            result?.let {
                uiView.showStatistics(it)
            }
        }

        override fun onFailure(code: Int, msg: String) {
            uiView.showToast(msg)
        }

    }


    class StatisticsListCallback(
        val ui: StatisticsActivity,
        val presenter: StatisticsPresenter,
        val isRefresh: Boolean,
        time: String?
    ) : BaseObserver<StatisticsItemInfoBean>() {
        /**
         * The dialog is closed through the presenter's current view, but items go to the activity
         * captured at request time; a null result or data only closes the dialog.
         */
        override fun onSuccess(result: StatisticsItemInfoBean?) {
            presenter.view?.dismissLoadingDialog()
            result?.data?.toMutableList()?.let {
                ui.showItems(isRefresh, it)
            }
        }

        override fun onFailure(code: Int, msg: String) {
            presenter.view?.dismissLoadingDialog()
            ui.showToast(msg)
        }

    }
}
