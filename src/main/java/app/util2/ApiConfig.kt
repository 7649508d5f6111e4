/*
 * Builds each backend URL as a string at call time from HostConfig's base, so a changed base
 * applies to the next call. Keys go through api, which appends api/ and the key; the arrange URL
 * adds the type and a token query. config and urls are nested objects, so callers write
 * ApiConfig.urls.loginInfo().
 */
package app.util2

import app.net.HostConfig

/**
 * The backend's addresses, under HostConfig's base URL: each request key of ConsultationApi at api/<key>, the
 * upload at api/upload and the schedule pages at arrange/<type>, which carry the logged-in user's token.
 */
object ApiConfig {
    /**
     * This is plain concatenation, so the base must end in a slash; with base B/, api("upload")
     * gives B/api/upload.
     */
    private fun api(key: String) = HostConfig.getBaseUrl() + "api/" + key

    /**
     * The type is written as a decimal number and the token as is, so type 2 yields
     * B/arrange/2?token= followed by the token.
     */
    fun getArrangeUrl(type: Int) = HostConfig.getBaseUrl() + "arrange/" + type + "?token=" + UserStore.getLoginUser()?.token

    object config {
        /**
         * The upload address uses the same api prefix as the request keys.
         */
        fun getUploadUrl() = api("upload")
    }

    object urls {
        /**
         * The key string, not the function name, decides the path; the two match for every entry,
         * and each call builds a new string.
         */
        fun loginInfo() = api("loginInfo")
        fun invitedWorkers() = api("invitedWorkers")
        fun messageNotifies() = api("messageNotifies")
        fun userProfileById() = api("userProfileById")
        fun doctorList() = api("doctorList")
        fun personalRed() = api("personalRed")
        fun privacyInfo() = api("privacyInfo")
        fun remarks() = api("remarks")
        fun doctorListByHospital() = api("doctorListByHospital")
        fun shareQr() = api("shareQr")
        fun statistics() = api("statistics")
        fun userMobile() = api("userMobile")
        fun currentUserProfile() = api("currentUserProfile")
        fun videoResults() = api("videoResults")
        fun withdrawalDetails() = api("withdrawalDetails")
        fun withdrawalRecords() = api("withdrawalRecords")
        fun withdrawTotalMoney() = api("withdrawTotalMoney")
        /**
         * This key differs from withdrawTotalMoney, so the two reach different paths;
         * submitAuditResultV2 works the same way.
         */
        fun withdrawTotalMoneyV2() = api("withdrawTotalMoneyV2")
        fun appConfig() = api("appConfig")
        fun detailById() = api("detailById")
        fun submitAuditResult() = api("submitAuditResult")
        fun recordById() = api("recordById")
        fun submitAuditResultV2() = api("submitAuditResultV2")
        fun sendVerifyCode() = api("sendVerifyCode")
        fun advisoryDetails() = api("advisoryDetails")
        fun advisoryItems() = api("advisoryItems")
        fun beanTop() = api("beanTop")
        fun treatmentStatus() = api("treatmentStatus")
        fun chargeSetting() = api("chargeSetting")
        fun doctorListByFilter() = api("doctorListByFilter")
        fun departmentPhone() = api("departmentPhone")
        fun friendsNotifies() = api("friendsNotifies")
        fun doctorListAll() = api("doctorListAll")
        fun statisticsItems() = api("statisticsItems")
        fun filterListForHospital() = api("filterListForHospital")
        /**
         * filterList, filterListB, filterListC, filterListAll and filterListForHospital are five
         * distinct keys and paths.
         */
        fun filterListB() = api("filterListB")
        fun goodsList() = api("goodsList")
        fun filterList() = api("filterList")
        fun filterListAll() = api("filterListAll")
        fun filterListC() = api("filterListC")
        fun loginWithVerify() = api("loginWithVerify")
        fun searchDoctors() = api("searchDoctors")
        fun inviteConsultation() = api("inviteConsultation")
        fun inviteDoctor() = api("inviteDoctor")
        fun answerStatus() = api("answerStatus")
        fun updateVideoName() = api("updateVideoName")
        fun inviteAnswerStatus() = api("inviteAnswerStatus")
        fun createRechargeOrder() = api("createRechargeOrder")
        fun goodByName() = api("goodByName")
        fun callToken() = api("callToken")
        fun searchUsers() = api("searchUsers")
        fun workerStatus() = api("workerStatus")
        fun submitConsultationRecord() = api("submitConsultationRecord")
        fun consultationVideo() = api("consultationVideo")
        fun remark() = api("remark")
        fun videoPrice() = api("videoPrice")
        fun startCall() = api("startCall")
        fun withdraw() = api("withdraw")
        fun updateShowStatus() = api("updateShowStatus")
        fun callEndCaller() = api("callEndCaller")
        fun transferMoney() = api("transferMoney")
        fun callEndItem() = api("callEndItem")
        fun friendRequest() = api("friendRequest")
        fun updatePhoneById() = api("updatePhoneById")
        fun updateDoctorProfile() = api("updateDoctorProfile")
        /**
         * Each entry becomes one path segment under api/ with no query string, unlike
         * getArrangeUrl.
         */
        fun changeMobile() = api("changeMobile")
    }
}
