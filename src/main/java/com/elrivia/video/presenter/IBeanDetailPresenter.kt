/*
 * Loads a withdrawal total and a paged list of details for the bean detail screen. fetchTotalMoney
 * chains into loadDetails(true) whether the total succeeds or fails, so the list still loads when
 * the total is missing. The page field is state shared between calls: a refresh resets it to 1,
 * and each non-refresh call increments it before the request is sent.
 */
package com.elrivia.video.presenter

import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.LifecycleBinder
import com.elrivia.video.activity.BeanDetailActivity
import com.elrivia.video.bean.BeanTopBean
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.contract.IBeanDetailContract

class IBeanDetailPresenter : IBeanDetailContract.Presenter<BeanDetailActivity>() {

    /**
     * Page number sent to fetchBeanTop, starting at 1; for example, two loadDetails(false) calls
     * after a refresh request page 2 and then page 3.
     */
    private var page = 1

    fun fetchTotalMoney() {
        val view = view
        if (view != null) {
            view.showLoadingWithMessage("加载中...")
            LifecycleBinder.bind(ConsultationApi.fetchWithdrawTotalMoney(), view)
                    .subscribe(object : BaseObserver<WithdrawTotalMoney?>() {
                        override fun onSuccess(t: WithdrawTotalMoney?) {
                            // view is read again in the callback because the view may have
                            // detached while the request was in flight.
                            view?.dismissLoadingDialog()
                            view?.showTotalMoney(t)
                            // The total's dialog is dismissed first, then loadDetails shows its
                            // own dialog with a different message.
                            loadDetails(true)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view?.dismissLoadingDialog()
                            view?.showToast(msg)
                            loadDetails(true)
                        }
                    })
        }
    }

    fun loadDetails(isRefresh: Boolean) {
        val view = view
        if (view != null) {
            // a refresh starts again from the first page, otherwise the next page is requested
            if (isRefresh) {
                page = 1
            } else {
                page++
            }

            view.showLoadingWithMessage("请求中...")
            LifecycleBinder.bind(ConsultationApi.fetchBeanTop(page), view)
                    .subscribe(object : BaseObserver<BeanTopBean?>() {
                        override fun onSuccess(t: BeanTopBean?) {
                            view?.dismissLoadingDialog()
                            // A null response, a null outer data or a null inner list skips
                            // showDetails entirely; otherwise the list is copied into a
                            // MutableList and isRefresh is passed through unchanged.
                            t?.data?.data?.apply {
                                view.showDetails(isRefresh, this.toMutableList())
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            view?.dismissLoadingDialog()
                            view.showToast(msg)
                        }
                    })
        }
    }
}
