package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.LifecycleBinder
import app.collection.AdvisoryFragment
import com.elrivia.video.bean.AdvisoryItemInfoBean
import com.elrivia.video.contract.IAdvisoryItemContract

/**
 * Advisory item list
 */
class IAdvisoryItemPresenter : IAdvisoryItemContract.Presenter<AdvisoryFragment>() {
    /**
     * One counter serves every itemType, so changing type needs a refresh to start again from page
     * 1.
     */
    private var page = 1

    /**
     * Load a page of advisory items
     * @param isRefresh `Boolean`
     * @param itemType `Int`
     */
    fun loadItems(isRefresh: Boolean, itemType: Int) {
        val view = view ?: return
        if (isRefresh)
            page = 1
        else
            page++
        LifecycleBinder.bind(ConsultationApi.instance.fetchAdvisoryItems(itemType, page, null, null), view)
            .subscribe(object : BaseObserver<AdvisoryItemInfoBean>() {
                override fun onSuccess(result: AdvisoryItemInfoBean?) {
                    // A null result or null data leaves the list untouched, with no call to
                    // showList.
                    result?.data?.toMutableList()?.let {
                        view.showList(
                            isRefresh,
                            it
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    view.showAlert(msg)
                }
            })
    }
}
