/*
 * Backs the main screen: it loads the current user's profile, fetches five filter lists that each
 * go to a different setter on MainActivity, and launches the QR scanner. The profile load shows a
 * loading dialog and closes it on either outcome, then passes the result on or toasts the error.
 * The filter loaders bind to getView()!! and so need an attached view. Their callbacks re-check
 * getView() and skip UI work once the view is gone.
 */
package com.elrivia.video.presenter
import com.elrivia.video.R

import android.content.Intent
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.MainActivity
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.contract.IMainContract
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class IMainPresenter : IMainContract.Presenter<MainActivity>() {

    fun loadUserProfile() {
        getView()?.apply {
            showLoading()
            ConsultationApi.fetchCurrentUserProfile()
                .bindLifecycle(this)
                .subscribe(object : BaseObserver<UserProfileBean?>() {
                    override fun onSuccess(t: UserProfileBean?) {
                        dismissLoadingDialog()
                        // The profile may be null; saveProfileAndLogin receives it as it is.
                        saveProfileAndLogin(t)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        dismissLoadingDialog()
                        showToast(msg)
                    }
                })
        }
    }

    fun loadFifthFilters() {
        ConsultationApi.fetchFilterListAll()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.setPersonalFilterWithAll(t?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    getView()?.showToast(msg)
                }
            })
    }

    /**
     * Uses the same fetchFilterList endpoint as loadSecondFilters; only the setter that receives
     * the list differs.
     */
    fun loadFourthFilters() {
        ConsultationApi.fetchFilterList()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.setCollectionFilterWithAll(t?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    getView()?.showToast(msg)
                }
            })
    }

    fun loadThirdFilters() {
        ConsultationApi.fetchFilterListForHospital()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.setPartnerFilterWithAll(t?.toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    getView()?.showToast(msg)
                }
            })
    }

    fun loadSecondFilters() {
        ConsultationApi.fetchFilterList()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.setExpertFilterWithAll(t?.toMutableList())
                }
                override fun onFailure(code: Int, msg: String) {
                    getView()?.showToast(msg)
                }
            })
    }

    /**
     * toMutableList through the safe call keeps a null response as null instead of turning it into
     * an empty list.
     */
    fun loadFirstFilters() {
        ConsultationApi.fetchFilterListC()
            .bindLifecycle(getView()!!)
            .subscribe(object : BaseObserver<MutableList<FilterBean>?>() {
                override fun onSuccess(t: MutableList<FilterBean>?) {
                    getView()?.setUnitFilterWithAll(t?.toMutableList())
                }
                override fun onFailure(code: Int, msg: String) {
                    getView()?.showToast(msg)
                }
            })
    }

    fun startScanner() {
        // Scanner behaviour is set through a ZxingConfig carried in the intent extras rather than
        // by calling the scanner directly.
        val intent = Intent(getView(), CaptureActivity::class.java)
        /*
       * 二维码配置參數
       * */
        val config = ZxingConfig()
        config.isPlayBeep = false //是否播放扫描声音
        config.isShake = true //是否震动
        config.isDecodeBarCode = false //是否扫描条形码
        // These three colour settings take colour resource ids from R, not resolved colour values.
        config.reactColor = R.color.colorAccent //扫描框四角颜色
        config.frameLineColor = R.color.colorAccent //扫描框边框颜色
        config.scanLineColor = R.color.colorAccent //扫描线颜色
        config.isFullScreenScan = true //是否全屏扫描
        intent.putExtra("zxingConfig", config)
        // Request code 1001 identifies the scan result when it comes back to the view's
        // onActivityResult. Nothing is started if no view is attached.
        getView()?.startActivityForResult(intent, 1001)
    }
}
