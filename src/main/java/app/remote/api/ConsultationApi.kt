/*
 * Sends the app's consultation, doctor, statistics, messaging, wallet and login requests, and
 * returns each reply as an RxJava Observable, with one function per endpoint on a single shared
 * object. Every function takes the same path: it builds a fresh RequestParams from an
 * ApiConfig.urls entry, puts its fields into it, and passes it to get, postJson or postForm, which
 * come through ParamsBuilder. It then converts the reply with asClass or asList into a bean, a
 * list of beans or a String. The object holds no state of its own between calls, and nothing here
 * forces any order of calls; the only outside value read apart from ApiConfig is the stored user
 * profile in fetchFilterListForHospital.
 */
package app.remote.api

import android.util.Log

import com.elrivia.video.bean.AdvisoryDetails
import com.elrivia.video.bean.AdvisoryItemInfoBean
import com.elrivia.video.bean.AnswerStatus
import com.elrivia.video.bean.BeanTopBean
import com.elrivia.video.bean.CallEndCallerBean
import com.elrivia.video.bean.CallEndItemBeanBaseBean
import com.elrivia.video.bean.ChargeSettingBean
import com.elrivia.video.bean.DepartmentPhone
import com.elrivia.video.bean.DoctorInfoBean
import com.elrivia.video.bean.DoctorItemBean
import com.elrivia.video.bean.FilterBean
import com.elrivia.video.bean.FriendsNotifyInfoData
import com.elrivia.video.bean.GetRemarks
import com.elrivia.video.bean.Good
import com.elrivia.video.bean.LoginData
import com.elrivia.video.bean.LoginInfo
import com.elrivia.video.bean.LoginUserBean
import com.elrivia.video.bean.MedicalWorkersBeanInfo
import com.elrivia.video.bean.MessageNotifyInfoBean
import com.elrivia.video.bean.PersonalRed
import com.elrivia.video.bean.PrivacyInfoBean
import com.elrivia.video.bean.RechargeWechatBean
import com.elrivia.video.bean.SearchResultBean
import com.elrivia.video.bean.SearchResultItemBean
import com.elrivia.video.bean.ShareQr
import com.elrivia.video.bean.StartCallInfoBean
import com.elrivia.video.bean.StatisticsBean
import com.elrivia.video.bean.StatisticsItemInfoBean
import com.elrivia.video.bean.UserMobileBean
import com.elrivia.video.bean.UserProfileBean
import com.elrivia.video.bean.VideoResult
import com.elrivia.video.bean.WithdrawTotalMoney
import com.elrivia.video.bean.WithdrawalDetailsBean
import com.elrivia.video.bean.WithdrawalRecordBean
import com.elrivia.video.bean.im.CallInviteImBean

import app.http.request.ParamsBuilder
import app.http.request.RequestParams
import app.util2.ApiConfig
import app.util2.UserStore.getUserProfile

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

/**
 * As a Kotlin object it has exactly one instance. It declares no backing fields, so every function
 * works only on its own locals and on the request helpers it inherits from ParamsBuilder.
 */
object ConsultationApi : ParamsBuilder() {
    /**
     * The getter returns the object itself, so ConsultationApi.instance and ConsultationApi refer
     * to the same singleton.
     */
    val instance get() = this

    /**
     * No fields are put, so the request carries only what RequestParams builds from the URL.
     * subscribeOn(Schedulers.io()) moves the subscription off the calling thread.
     * observeOn(params.scheduler) then moves emissions onto the scheduler this params instance
     * supplies. Because observeOn comes after subscribeOn, results reach subscribers on
     * params.scheduler no matter where the request ran. Every function below ends with this same
     * pair.
     */
    fun fetchLoginInfo(): Observable<LoginInfo> {
        val params = RequestParams(ApiConfig.urls.loginInfo())
        return get(params).asClass(LoginInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * Both arguments are non-null Strings and are always sent. Compare inviteDoctor and
     * fetchInviteAnswerStatus, which send the same two keys from nullable values.
     */
    fun fetchInvitedMedicalWorkers(invited_medical_workers_id: String, source: String): Observable<MedicalWorkersBeanInfo> {
        val params = RequestParams(ApiConfig.urls.invitedWorkers())
        params.put("invited_medical_workers_id", invited_medical_workers_id)
        params.put("source", source)
        return get(params).asClass(MedicalWorkersBeanInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The page size is fixed at 10 here, and the caller picks only the page number. Every paged
     * function in this object hard-codes the same limit of 10, so changing the page size means
     * editing each of them.
     */
    fun fetchMessageNotifies(page: Int): Observable<MessageNotifyInfoBean> {
        val params = RequestParams(ApiConfig.urls.messageNotifies())
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(MessageNotifyInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The nullable id is put directly, with no let guard, so a null reaches params.put as null and
     * is not left out. fetchCurrentUserProfile returns the same bean type from a different URL and
     * sends no id.
     */
    fun fetchUserProfileById(medical_workers_id: Int?): Observable<UserProfileBean> {
        val params = RequestParams(ApiConfig.urls.userProfileById())
        params.put("medical_workers_id", medical_workers_id)
        return get(params).asClass(UserProfileBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * Every filter defaults to null, so a caller can pass just the page. Each non-null filter is
     * added, and each null one is left out entirely. Example: fetchDoctorList(2, department_id =
     * 5) puts page=2, limit=10 and department_id=5, with no min_count, max_count or title_id keys.
     */
    fun fetchDoctorList(
        page: Int,
        mine_count: String? = null,
        max_count: String? = null,
        department_id: Int? = null,
        title_id: Int? = null
    ): Observable<DoctorInfoBean> {
        val params = RequestParams(ApiConfig.urls.doctorList())
        params.put("page", page)
        params.put("limit", 10)
        mine_count?.let {
            // The parameter named mine_count is sent under the key min_count. Renaming either side
            // changes what the server receives.
            params.put("min_count", it)
        }
        max_count?.let {
            params.put("max_count", it)
        }
        department_id?.let {
            params.put("department_id", it)
        }
        title_id?.let {
            params.put("title_id", it)
        }
        return get(params).asClass(DoctorInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchPersonalRed(): Observable<PersonalRed> {
        val params = RequestParams(ApiConfig.urls.personalRed())
        return get(params).asClass(PersonalRed::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchPrivacyInfo(): Observable<PrivacyInfoBean> {
        val params = RequestParams(ApiConfig.urls.privacyInfo())
        return get(params).asClass(PrivacyInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchRemarks(consultationRecordId: Int): Observable<GetRemarks> {
        val params = RequestParams(ApiConfig.urls.remarks())
        params.put("consultation_record_id", consultationRecordId)
        return get(params).asClass(GetRemarks::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This handles its fields the same way as fetchDoctorList, adds an optional hospital_id, and
     * uses a different URL. It has no default values, so callers must pass every argument, even
     * when it is null. fetchDoctorListByFilter and fetchDoctorListAll repeat this body against
     * their own URLs. Any change to the filter keys has to be made in all four doctor-list
     * functions to keep them consistent.
     */
    fun fetchDoctorListByHospital(
        page: Int,
        mine_count: String?,
        max_count: String?,
        department_id: Int?,
        title_id: Int?,
        hospital_id: Int?
    ): Observable<DoctorInfoBean> {
        val params = RequestParams(ApiConfig.urls.doctorListByHospital())
        params.put("page", page)
        params.put("limit", 10)
        mine_count?.let {
            params.put("min_count", it)
        }
        max_count?.let {
            params.put("max_count", it)
        }
        department_id?.let {
            params.put("department_id", it)
        }
        title_id?.let {
            params.put("title_id", it)
        }
        hospital_id?.let {
            params.put("hospital_id", it)
        }
        return get(params).asClass(DoctorInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchShareQr(): Observable<ShareQr> {
        val params = RequestParams(ApiConfig.urls.shareQr())
        return get(params).asClass(ShareQr::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * When medical_workers_id is null, the key is omitted and not sent empty. The same call can
     * therefore be made with or without a worker id.
     */
    fun fetchStatistics(medical_workers_id: String? = null): Observable<StatisticsBean> {
        val params = RequestParams(ApiConfig.urls.statistics())
        medical_workers_id?.let {
            params.put("medical_workers_id", it)
        }
        return get(params).asClass(StatisticsBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchUserMobile(): Observable<UserMobileBean> {
        val params = RequestParams(ApiConfig.urls.userMobile())
        return get(params).asClass(UserMobileBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchCurrentUserProfile(): Observable<UserProfileBean> {
        val params = RequestParams(ApiConfig.urls.currentUserProfile())
        return get(params).asClass(UserProfileBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The recordId argument is sent under the key consultation_record_id, the same key that
     * fetchRemarks, fetchAdvisoryDetails and the post-based record calls use.
     */
    fun fetchVideoResults(recordId: Int, page: Int): Observable<VideoResult> {
        val params = RequestParams(ApiConfig.urls.videoResults())
        params.put("consultation_record_id", recordId)
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(VideoResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchWithdrawalDetails(record_id: Int): Observable<WithdrawalDetailsBean> {
        val params = RequestParams(ApiConfig.urls.withdrawalDetails())
        params.put("record_id", record_id)
        return get(params).asClass(WithdrawalDetailsBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This is paged like fetchMessageNotifies. fetchWithdrawalDetails sends a single record_id
     * instead of a page, and its reply type is WithdrawalDetailsBean.
     */
    fun fetchWithdrawalRecords(page: Int): Observable<WithdrawalRecordBean> {
        val params = RequestParams(ApiConfig.urls.withdrawalRecords())
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(WithdrawalRecordBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchWithdrawTotalMoney(): Observable<WithdrawTotalMoney> {
        val params = RequestParams(ApiConfig.urls.withdrawTotalMoney())
        return get(params).asClass(WithdrawTotalMoney::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This has the same empty request and the same WithdrawTotalMoney reply as
     * fetchWithdrawTotalMoney, but uses a separate URL. Callers choose between the two endpoints
     * by which function they call.
     */
    fun fetchWithdrawTotalMoneyV2(): Observable<WithdrawTotalMoney> {
        val params = RequestParams(ApiConfig.urls.withdrawTotalMoneyV2())
        return get(params).asClass(WithdrawTotalMoney::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The reply is converted with asClass(String::class.java), so subscribers get a String and not
     * a parsed bean. The same holds for every String-typed function below.
     */
    fun fetchAppConfig(): Observable<String> {
        val params = RequestParams(ApiConfig.urls.appConfig())
        return get(params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchDetailById(id: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.detailById())
        params.put("id", id)
        return get(params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This request goes through get, like the fetches above, and not through the post helpers. id
     * is always sent, and audit_remark is left out when null. submitAuditResultV2 has the same
     * body and differs only in its URL.
     */
    fun submitAuditResult(id: Int, audit_remark: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.submitAuditResult())
        params.put("id", id)
        audit_remark?.let {
            params.put("audit_remark", it)
        }
        return get (params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This has the same shape as fetchDetailById: one String id under the key id, with the reply
     * kept as a String. The two differ only in URL.
     */
    fun fetchRecordById(id: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.recordById())
        params.put("id", id)
        return get(params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun submitAuditResultV2(id: Int, audit_remark: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.submitAuditResultV2())
        params.put("id", id)
        audit_remark?.let {
            params.put("audit_remark", it)
        }
        return get (params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The caller's sendType is sent under the key event. changeMobile sends the same key with the
     * value fixed to change_mobile, and loginWithVerifyCode sends no event.
     */
    fun sendVerifyCode(mobile: String, sendType: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.sendVerifyCode())
        params.put("mobile", mobile)
        params.put("event", sendType)
        return get(params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The id is nullable and put without a guard, so a null id is still passed to put. Page and
     * the fixed limit of 10 are always added.
     */
    fun fetchAdvisoryDetails(
        id: Int?,
        page: Int
    ): Observable<AdvisoryDetails> {
        val params = RequestParams(ApiConfig.urls.advisoryDetails())
        params.put("consultation_record_id", id)
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(AdvisoryDetails::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * Each date bound is optional and independent, so a start date alone, an end date alone, both,
     * or neither can be sent. type and page are always sent.
     */
    fun fetchAdvisoryItems(
        type: Int,
        page: Int,
        start_date: String?,
        end_date: String?
    ): Observable<AdvisoryItemInfoBean> {
        val params = RequestParams(ApiConfig.urls.advisoryItems())
        params.put("type", type)
        params.put("page", page)
        params.put("limit", 10)
        start_date?.let {
            params.put("start_date", it)
        }
        end_date?.let {
            params.put("end_date", it)
        }
        return get(params).asClass(AdvisoryItemInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchBeanTop(page: Int): Observable<BeanTopBean> {
        val params = RequestParams(ApiConfig.urls.beanTop())
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(BeanTopBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The Boolean becomes a numeric flag: checked=true sends is_treatment=1 and checked=false
     * sends is_treatment=2. Zero is never sent. The request goes through get, and the reply is
     * kept as a String.
     */
    fun updateTreatmentStatus(checked: Boolean): Observable<String> {
        val params = RequestParams(ApiConfig.urls.treatmentStatus())
        params.put("is_treatment", if (checked) 1 else 2)
        return get (params).asClass(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchChargeSetting(): Observable<ChargeSettingBean> {
        val params = RequestParams(ApiConfig.urls.chargeSetting())
        return get (params).asClass(ChargeSettingBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchDoctorListByFilter(
        page: Int,
        mine_count: String?,
        max_count: String?,
        department_id: Int?,
        title_id: Int?,
        hospital_id: Int?
    ): Observable<DoctorInfoBean> {
        val params = RequestParams(ApiConfig.urls.doctorListByFilter())
        params.put("page", page)
        params.put("limit", 10)
        mine_count?.let {
            params.put("min_count", it)
        }
        max_count?.let {
            params.put("max_count", it)
        }
        department_id?.let {
            params.put("department_id", it)
        }
        title_id?.let {
            params.put("title_id", it)
        }
        hospital_id?.let {
            params.put("hospital_id", it)
        }
        return get(params).asClass(DoctorInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * Both ids are non-null Ints and always sent. The reply is read as one DepartmentPhone bean.
     */
    fun fetchDepartmentPhone(
        hospitalId: Int,
        departmentId: Int
    ): Observable<DepartmentPhone> {
        val params = RequestParams(ApiConfig.urls.departmentPhone())
        params.put("hospital_id", hospitalId)
        params.put("department_id", departmentId)
        return get(params).asClass(DepartmentPhone::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * status is required along with page. Every request sends all three keys, including the fixed
     * limit.
     */
    fun fetchFriendsNotifies(
        page: Int,
        status: Int
    ): Observable<FriendsNotifyInfoData> {
        val params = RequestParams(ApiConfig.urls.friendsNotifies())
        params.put("status", status)
        params.put("page", page)
        params.put("limit", 10)
        return get(params).asClass(FriendsNotifyInfoData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchDoctorListAll(
        page: Int,
        mine_count: String?,
        max_count: String?,
        department_id: Int?,
        title_id: Int?,
        hospital_id: Int?
    ): Observable<DoctorInfoBean> {
        val params = RequestParams(ApiConfig.urls.doctorListAll())
        params.put("page", page)
        params.put("limit", 10)
        mine_count?.let {
            params.put("min_count", it)
        }
        max_count?.let {
            params.put("max_count", it)
        }
        department_id?.let {
            params.put("department_id", it)
        }
        title_id?.let {
            params.put("title_id", it)
        }
        hospital_id?.let {
            params.put("hospital_id", it)
        }
        return get(params).asClass(DoctorInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * quipment_type is fixed at the Int 3 here, while loginWithVerifyCode sends quipment_type as
     * the String "1". The optional worker id and time are left out when null.
     */
    fun fetchStatisticsItems(
        page: Int,
        time: String?,
        medical_workers_id: String?
    ): Observable<StatisticsItemInfoBean> {
        val params = RequestParams(ApiConfig.urls.statisticsItems())
        params.put("page", page)
        params.put("quipment_type", 3)
        params.put("limit", 10)

        medical_workers_id?.let {
            params.put("medical_workers_id", it)
        }
        time?.let {
            params.put("time", it)
        }
        return get (params).asClass(StatisticsItemInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * The hospital id comes from the stored user profile at the moment this function is called,
     * not when the Observable is subscribed. A later profile change is therefore not seen by an
     * already-built request. If getUserProfile returns null, hospital_id is put as null.
     */
    fun fetchFilterListForHospital(): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterListForHospital())
        val bean = getUserProfile()
        params.put("hospital_id", bean?.hospital_id)
        return get(params).asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This uses the same URL as fetchFilterListForHospital, but takes the hospital id from the
     * caller instead of from the stored profile, and passes it to put even when null.
     */
    fun fetchFilterListByHospital(
        hospital_id: Int?
    ): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterListForHospital())
        params.put("hospital_id", hospital_id)
        return get(params).asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This uses asList instead of asClass, so the reply is converted into a MutableList of
     * FilterBean. The filter-list functions after it (fetchFilterList, fetchFilterListAll,
     * fetchFilterListC) have the same shape and differ only in their URLs.
     */
    fun fetchFilterListB(): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterListB())
        return get(params).asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * This returns every Good as a list with no fields sent. fetchGoodByName posts a name and
     * reads back a single Good.
     */
    fun goodsList(): Observable<MutableList<Good>> {
        val params = RequestParams(ApiConfig.urls.goodsList())
        return get(params).asList(Good::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchFilterList(): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterList())
        return get(params)
            .asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchFilterListAll(): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterListAll())
        return get(params)
            .asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    fun fetchFilterListC(): Observable<MutableList<FilterBean>> {
        val params = RequestParams(ApiConfig.urls.filterListC())
        return get(params)
            .asList(FilterBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(params.scheduler)
    }

    /**
     * isLoading is read only after every field is put. true sends through postJson and false
     * through postForm. Both branches convert to the same type with the same schedulers, so the
     * flag changes only which post helper sends the request. Every post-based function below
     * repeats this branch. Here quipment_type is the String "1", and serial_number is the same
     * constant on every login.
     */
    fun loginWithVerifyCode(mobile: String, verify_code: String): Observable<LoginData> {
        val params = RequestParams(ApiConfig.urls.loginWithVerify())
        params.put("mobile", mobile)
        params.put("verify_code", verify_code)
        params.put("quipment_type", "1")
        params.put("serial_number", "123444")
        return if (params.isLoading)
             postJson(params).asClass(LoginData::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(LoginData::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * This is the one search call in the object that goes through the post branch with paging.
     * keyword is sent as given, including when it is an empty String.
     */
    fun searchDoctors(keyword: String, page: Int): Observable<SearchResultBean> {
        val params = RequestParams(ApiConfig.urls.searchDoctors())
        params.put("keyword", keyword)
        params.put("page", page)
        params.put("limit", 10)
        return if (params.isLoading)
            postJson(params)
                .asClass(SearchResultBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params)
                .asClass(SearchResultBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * A null bean leaves both record and member ids null, and they are still passed to put. The
     * member id comes from the bean's invitation_consultation_member_id field.
     * refuse_accept_content_id is always 0.
     */
    fun inviteToConsultation(callInviteImBean: CallInviteImBean?): Observable<String?> {
        val params = RequestParams(ApiConfig.urls.inviteConsultation())
        params.put("consultation_record_id", callInviteImBean?.consultation_record_id)
        params.put("consultation_member_id", callInviteImBean?.invitation_consultation_member_id)

        params.put("refuse_accept_content_id", 0)
        return if (params.isLoading)
             postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The invited id and source come from the search result's _id and _source fields without any
     * check of the source value. inviteDoctorFromRecord posts to the same URL but picks the id
     * according to source.
     */
    fun inviteDoctor(
        inviteImBean: CallInviteImBean?,
        doctorItemBean: SearchResultItemBean?
    ): Observable<String?> {
        val params = RequestParams(ApiConfig.urls.inviteDoctor())
        params.put("consultation_record_id", inviteImBean?.consultation_record_id)
        params.put("invited_medical_workers_id", doctorItemBean?._id)
        params.put("source", doctorItemBean?._source)

        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    fun inviteDoctorFromRecord(
        consultation_record_id: String?,
        doctorItemBean: DoctorItemBean?
    ): Observable<String> {
        val params = RequestParams(ApiConfig.urls.inviteDoctor())
        params.put("consultation_record_id", consultation_record_id)
        // which id identifies the invited doctor depends on the entry's source
        when (doctorItemBean?.source) {
            // Example: source 3 sends medical_workers_id, and source 2 sends id. For any other
            // source, or a null bean, the invited_medical_workers_id key is never put.
            1, 3, 4 -> {
                params.put("invited_medical_workers_id", doctorItemBean.medical_workers_id)
            }
            2 -> {
                params.put("invited_medical_workers_id", doctorItemBean.id)
            }
        }
        // source is put on every path, including the unmatched one. A null bean therefore still
        // sends source, as null.
        params.put("source", doctorItemBean?.source)
        return if (params.isLoading)
             postJson(params)
                 .asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params)
                 .asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * fetchAnswerStatus sends only the record id. fetchInviteAnswerStatus reads the same
     * AnswerStatus bean for one invited worker and source.
     */
    fun fetchAnswerStatus(id: String?): Observable<AnswerStatus> {
        val params = RequestParams(ApiConfig.urls.answerStatus())
        params.put("consultation_record_id", id)
        return if (params.isLoading)
             postJson(params)
                 .asClass(AnswerStatus::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params)
                 .asClass(AnswerStatus::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The video is identified by consultation_video_id, the same key that submitConsultationVideo
     * uses. The id is nullable and passed through unguarded.
     */
    fun updateVideoName(id: Int?, name: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.updateVideoName())
        params.put("consultation_video_id", id)
        params.put("name", name)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    fun fetchInviteAnswerStatus(
        id: String?,
        workers_id: String?,
        source: String?
    ): Observable<AnswerStatus> {
        val params = RequestParams(ApiConfig.urls.inviteAnswerStatus())
        params.put("consultation_record_id", id)
        params.put("invited_medical_workers_id", workers_id)
        params.put("source", source)

        return if (params.isLoading)
             postJson(params).asClass(AnswerStatus::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(AnswerStatus::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The amount is sent as the caller's String, with no parsing or range check here. pay_platform
     * is fixed at "5" for every order, and the reply is read as a RechargeWechatBean.
     */
    fun createRechargeOrder(recharge_amount: String): Observable<RechargeWechatBean> {
        val params = RequestParams(ApiConfig.urls.createRechargeOrder())
        params.put("recharge_amount", recharge_amount)
        params.put("pay_platform", "5")
        return if (params.isLoading)
            postJson(params).asClass(RechargeWechatBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(RechargeWechatBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    fun fetchGoodByName(name: String): Observable<Good> {
        val params = RequestParams(ApiConfig.urls.goodByName())
        params.put("name", name)
        return if (params.isLoading)
            postJson(params).asClass(Good::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(Good::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * Only the record id is taken from the bean. A null bean sends consultation_record_id as null,
     * and the reply token comes back as a String.
     */
    fun fetchCallToken(callInviteImBean: CallInviteImBean?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.callToken())
        params.put("consultation_record_id", callInviteImBean?.consultation_record_id)
        return if (params.isLoading)
             postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * Unlike the doctor-list functions, every filter here is put even when null. A missing filter
     * is therefore passed to put as null and not left out. name is required.
     */
    fun searchUsersByFilter(
        name: String,
        sexFilterId: Int?,
        hospitalFilterId: Int?,
        departmentFilterId: Int?,
        titleFilterId: Int?
    ): Observable<LoginUserBean> {
        val params = RequestParams(ApiConfig.urls.searchUsers())
        params.put("name", name)
        params.put("gender", sexFilterId)
        params.put("hospital_id", hospitalFilterId)
        params.put("department_id", departmentFilterId)
        params.put("title_id", titleFilterId)
        return if (params.isLoading)
             postJson(params).asClass(LoginUserBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(LoginUserBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    fun fetchWorkerStatus(medical_workers_id: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.workerStatus())
        params.put("medical_workers_id", medical_workers_id)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The id, describe, disease_type and patient_name are always put, with null passed through.
     * image, video and audio are added only when non-null, so a text-only record sends none of the
     * three media keys.
     */
    fun submitConsultationRecord(
        consultation_record_id: Int,
        describe: String?,
        diseaseType: String?,
        patientName: String?,
        image: String?,
        video: String?,
        audio: String?
    ): Observable<String> {
        val params = RequestParams(ApiConfig.urls.submitConsultationRecord())
        params.put("consultation_record_id", consultation_record_id)
        params.put("describe", describe)
        params.put("disease_type", diseaseType)
        params.put("patient_name", patientName)
        image?.let {
            params.put("image", it)
        }
        video?.let {
            params.put("video", it)
        }
        audio?.let {
            params.put("audio", it)
        }
        return if (params.isLoading)
             postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * vod_id is required, while the consultation_video_id can be null and is still put.
     */
    fun submitConsultationVideo(id: Int?, vod_id: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.consultationVideo())
        params.put("consultation_video_id", id)
        params.put("vod_id", vod_id)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The recipient id is always sent. remark is left out when null, so a null remark is not the
     * same request as an empty one.
     */
    fun sendRemark(to_medical_workers_id: String, remark: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.remark())
        params.put("to_medical_workers_id", to_medical_workers_id)
        remark?.let {
            params.put("remark", it)
        }
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * Both prices are passed as Strings exactly as given. No number formatting or validation
     * happens here.
     */
    fun updateVideoPrice(video_price: String, audio_price: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.videoPrice())
        params.put("video_price", video_price)
        params.put("audio_price", audio_price)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * invited_medical_workers_id always comes from doctorItemBean.medical_workers_id, whatever the
     * bean's source is. This differs from inviteDoctorFromRecord, which switches to id for source
     * 2. target_id is a separate argument from the bean.
     */
    fun startCall(
        consultation_record_id: Int,
        target_type: Int,
        payment_type: Int,
        target_id: String,
        communication_type: Int,
        doctorItemBean: DoctorItemBean
    ): Observable<StartCallInfoBean> {
        val params = RequestParams(ApiConfig.urls.startCall())
        params.put("consultation_record_id", consultation_record_id)
        params.put("target_type", target_type)
        params.put("target_id", target_id)
        params.put("invited_medical_workers_id", doctorItemBean.medical_workers_id)
        params.put("payment_type", payment_type)
        params.put("communication_type", communication_type)
        params.put("source", doctorItemBean.source)
        // These two calls write target_type and target_id to logcat at error level on every
        // startCall. They run while the params are being built, before any request is made.
        Log.e("target_type", target_type.toString())
        Log.e("target_id", target_id)

        return if (params.isLoading)
             postJson(params).asClass(StartCallInfoBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
             postForm(params).asClass(StartCallInfoBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * money is typed Any and passed to put unchanged. Example: with withdraw_method=1, the three
     * payee keys are still put, each as an empty String. With withdraw_method=3, they carry the
     * caller's values, which may be null.
     */
    fun submitWithdrawal(
        withdraw_method: Int,
        money: Any,
        name_of_payee: String?,
        credit_card_numbers: String?,
        opening_bank: String?
    ): Observable<String> {
        val params = RequestParams(ApiConfig.urls.withdraw())
        params.put("withdraw_method", withdraw_method)
        params.put("money", money)
        // payee details are only sent for withdraw method 3
        params.put("name_of_payee", if (withdraw_method == 3) name_of_payee else "")
        params.put("credit_card_numbers", if (withdraw_method == 3) credit_card_numbers else "")
        params.put("opening_bank", if (withdraw_method == 3) opening_bank else "")
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * is_show is sent as the caller's String, with no mapping. This differs from
     * updateTreatmentStatus, which converts a Boolean to 1 or 2.
     */
    fun updateShowStatus(is_show: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.updateShowStatus())
        params.put("is_show", is_show)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The nullable record id is put unguarded. fetchCallEndItem sends the same record key plus a
     * member id and reads a different bean.
     */
    fun fetchCallEndCaller(record_id: String?): Observable<CallEndCallerBean> {
        val params = RequestParams(ApiConfig.urls.callEndCaller())
        params.put("consultation_record_id", record_id)
        return if (params.isLoading)
            postJson(params).asClass(CallEndCallerBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(CallEndCallerBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The recipient is a non-null Int, while money is a String passed through as given.
     */
    fun transferMoney(to_medical_workers_id: Int, money: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.transferMoney())
        params.put("to_medical_workers_id", to_medical_workers_id)
        params.put("money", money)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    fun fetchCallEndItem(record_id: String?, member_id: String?): Observable<CallEndItemBeanBaseBean> {
        val params = RequestParams(ApiConfig.urls.callEndItem())
        params.put("consultation_record_id", record_id)
        params.put("consultation_member_id", member_id)
        return if (params.isLoading)
            postJson(params).asClass(CallEndItemBeanBaseBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(CallEndItemBeanBaseBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * Both friend_id and type are nullable and always put, so null values reach put without being
     * filtered.
     */
    fun sendFriendRequest(friend_id: String?, type: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.friendRequest())
        params.put("friend_id", friend_id)
        params.put("type", type)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * Both id and phone are put even when null. changeMobile, by contrast, requires a mobile and a
     * verify code and fixes the event key.
     */
    fun updatePhoneById(id: Int?, phone: String?): Observable<String> {
        val params = RequestParams(ApiConfig.urls.updatePhoneById())
        params.put("id", id)
        params.put("phone", phone)
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * name, avatar, gender and good_ids are always put, with null passed through. entry_time is
     * the only field left out when null.
     */
    fun updateDoctorProfile(
        name: String?,
        avatar: String?,
        gender: String?,
        good_ids: String?,
        entry_time: String?
    ): Observable<String> {
        val params = RequestParams(ApiConfig.urls.updateDoctorProfile())
        params.put("name", name)
        params.put("avatar", avatar)
        params.put("gender", gender)
        params.put("good_ids", good_ids)
        entry_time?.let {
            params.put("entry_time", it)
        }
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }

    /**
     * The event key is fixed to change_mobile. This matches the event a caller would pass to
     * sendVerifyCode only if it sent that same String.
     */
    fun changeMobile(mobile: String, verify_code: String): Observable<String> {
        val params = RequestParams(ApiConfig.urls.changeMobile())
        params.put("mobile", mobile)
        params.put("verify_code", verify_code)
        params.put("event", "change_mobile")
        return if (params.isLoading)
            postJson(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
        else
            postForm(params).asClass(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(params.scheduler)
    }
}
