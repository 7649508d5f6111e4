/*
 * Loads, edits and submits change requests for a user profile shown in PersonalProfileActivity,
 * each through a ConsultationApi request bound to the activity's lifecycle by LifecycleBinder.
 * loadProfile chains two requests: it fetches the current profile, caches it with saveUserProfile,
 * then attachGoods fetches the full goods list, keeps the entries named in the profile's good_ids
 * and hands the profile to showUserProfile. The loading dialog opened by loadProfile stays up
 * across both requests and is closed by whichever callback ends the chain. loadDoctorProfile shows
 * a profile by id without the goods step, while updateProfile checks required fields locally
 * before sending anything.
 */
package com.elrivia.video.presenter

import android.text.TextUtils
import app.rx.lifecycle.LifecycleBinder
import app.http.callback.BaseObserver
import app.remote.api.ConsultationApi
import app.util2.UserStore.saveUserProfile
import com.elrivia.video.activity.PersonalProfileActivity
import com.elrivia.video.bean.Good
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.contract.IPersonalProfileContract

class PersonalProfilePresenter : IPersonalProfileContract.Presenter<PersonalProfileActivity>() {

    fun loadProfile() {
        // The success path here does not dismiss this dialog; attachGoods closes it when the goods
        // request succeeds or fails.
        view?.showLoadingWithMessage("加载中...")

        view?.let { uiView ->
            LifecycleBinder.bind(ConsultationApi.instance.fetchCurrentUserProfile(), uiView)
                .subscribe(object : BaseObserver<UserProfileBean>() {
                    override fun onSuccess(result: UserProfileBean?) {

                        saveUserProfile(result)

                        attachGoods(result)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }

    }


    /**
     * Called from loadProfile's success callback with the fetched profile, which may be null; a
     * null profile gives an empty filter, nothing is assigned, and showUserProfile receives null.
     */
    fun attachGoods(doctorItemBean: UserProfileBean?) {
        view?.let { uiViews ->
            LifecycleBinder.bind(ConsultationApi.instance.goodsList(), uiViews)
                .subscribe(object : BaseObserver<List<Good>>() {
                    override fun onSuccess(result: List<Good>?) {
                        view?.dismissLoadingDialog()
                        // Keep only the goods whose ids are listed in the profile's good_ids
                        val goodsId = doctorItemBean?.good_ids?.split(",")
                        val newGoods = arrayListOf<Good>()
                        // Matching is by exact string and follows good_ids order: good_ids "3,7"
                        // against goods with ids 7, 5, 3 gives [3, 7]; a repeated id adds the good
                        // twice, and "3, 7" misses 7 because " 7" keeps its space.
                        goodsId?.forEach { good ->
                            result?.forEach { goodItem ->
                                if (goodItem.id.toString() == good) {
                                    newGoods.add(goodItem)
                                }
                            }
                        }

                        // Sets the filtered list on the same profile object that was passed in,
                        // and that object is then shown.
                        doctorItemBean?.good = newGoods

                        view?.showUserProfile(doctorItemBean)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }


    /**
     * Observer for updateProfile: on success it closes the activity after the toast, so the edit
     * screen is left only when the server accepts the change.
     */
    class UpdateProfileCallback(val uiView: PersonalProfileActivity) :
        BaseObserver<String>() {
        override fun onSuccess(result: String?) {
            uiView.dismissLoadingDialog()
            uiView.showToast("修改成功")
            uiView.finish()

        }

        override fun onFailure(code: Int, msg: String) {
            uiView.dismissLoadingDialog()
            uiView.showToast(msg)
        }

    }


    /**
     * Fetches a profile by id and shows it as returned, without caching it or filtering its goods.
     */
    fun loadDoctorProfile(workersId: Int?) {
        view?.let {

            view?.showLoadingWithMessage("加载中...")

            LifecycleBinder.bind(ConsultationApi.instance.fetchUserProfileById(workersId), it)
                .subscribe(object : BaseObserver<UserProfileBean>() {
                    override fun onSuccess(result: UserProfileBean?) {
                        view?.dismissLoadingDialog()
                        view?.showUserProfile(result)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }

    fun applyForChange(medicalWorkersId: String, reason: String?) {
        view?.let { uiView ->
            uiView.showLoadingWithMessage("申请中...")
            LifecycleBinder.bind(ConsultationApi.instance.sendRemark(medicalWorkersId, reason), uiView)
                .subscribe(ApplyCallback(uiView))
        }
    }


    /**
     * Observer for applyForChange; unlike UpdateProfileCallback it leaves the activity open on
     * success.
     */
    class ApplyCallback(val uiView: PersonalProfileActivity) :
        BaseObserver<String>() {
        override fun onSuccess(result: String?) {
            uiView.dismissLoadingDialog()
            uiView.showToast("已申请")
        }

        override fun onFailure(code: Int, msg: String) {
            uiView.dismissLoadingDialog()
            uiView.showToast(msg)
        }

    }


    /**
     * Name, gender and good_ids are checked in that order with TextUtils.isEmpty, which is true
     * for null or empty text; the first failure shows a toast and returns before the loading
     * dialog or request, and whitespace such as " " passes. avatar and entry_time are sent
     * unchecked.
     */
    fun updateProfile(
        name: String?,
        avatar: String?,
        gender: String?,
        good_ids: String?,
        entry_time: String?
    ) {
        view?.let { uiView ->

            if (TextUtils.isEmpty(name)) {
                uiView.showToast("姓名不能为空~")
                return
            }

            if (TextUtils.isEmpty(gender)) {
                uiView.showToast("性别不能为空~")
                return
            }

            if (TextUtils.isEmpty(good_ids)) {
                uiView.showToast("擅长不能为空~")
                return
            }

            uiView.showLoadingWithMessage("更新中...")


            LifecycleBinder.bind(
                ConsultationApi.instance.updateDoctorProfile(
                    name,
                    avatar,
                    gender,
                    good_ids,
                    entry_time
                ),
                uiView
            )
                .subscribe(UpdateProfileCallback(uiView))
        }
    }


}
