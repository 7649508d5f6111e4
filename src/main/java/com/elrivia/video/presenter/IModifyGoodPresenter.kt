/*
 * Fetches all good-at subjects and marks the ones the user already holds. It also adds a custom
 * subject looked up by name. Each call shows a loading dialog on the attached view and binds the
 * request to that view's lifecycle. The dialog is closed before data or the error message is
 * passed back.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.ModifyGoodActivity
import com.elrivia.video.bean.Good
import com.elrivia.video.contract.IModifyGoodContract

class IModifyGoodPresenter : IModifyGoodContract.Presenter<ModifyGoodActivity>() {
    /**
     * 获取所有擅长科目
     */
    fun loadGoodsList(myGoodsAt: String?) {
        view?.run {
            showLoading()
            ConsultationApi
                .goodsList()
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<List<Good>>() {
                    override fun onSuccess(result: List<Good>?) {
                        view?.dismissLoadingDialog()
                        val newGoods = arrayListOf<Good>()
                        // myGoodsAt is a comma-separated list of ids. When it is null, no item's
                        // isSelect is touched and the selected list passed to the view stays
                        // empty.
                        val selected = myGoodsAt?.split(",")
                        // Ids are compared as strings, and newGoods follows the server order, not
                        // the order in myGoodsAt. For example, with "7,3" and results with ids 1,
                        // 3 and 7, item 1 ends with isSelect false, items 3 and 7 end true, and
                        // newGoods holds copies of 3 then 7.
                        result?.forEach goods@{ good ->
                            selected?.forEach { goodId ->
                                if (good.id.toString() == goodId) {
                                    good.isSelect = true
                                    newGoods.add(Good(good.id, good.name, true))
                                    // 已匹配，处理下一个科目
                                    return@goods
                                }
                                good.isSelect = false
                            }
                        }
                        view?.setCurrentGoods(newGoods)
                        view?.setAllGoods(result?.toMutableList())
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }

    /**
     * 添加自定义科目
     */
    fun loadGood(name: String) {
        view?.run {
            showLoading()
            ConsultationApi.fetchGoodByName(name).bindLifecycle(this).subscribe(object : BaseObserver<Good>() {
                override fun onSuccess(result: Good?) {
                    view?.dismissLoadingDialog()
                    // The result may be null and is passed to addGood unchanged.
                    view?.addGood(result)
                }

                override fun onFailure(code: Int, msg: String) {
                    view?.dismissLoadingDialog()
                    view?.showToast(msg)
                }
            })
        }
    }
}
