/*
 * Holds one doctor's profile, prices, login state and call settings as a single mutable record,
 * with the trailing chat and call fields preset to default values.
 */
package com.elrivia.video.bean

import com.tencent.TIMConversationType

/**
 * Each parameter without a default, such as audio_price or certification_status, must be passed on
 * construction, even as null. Equality and copy() cover every constructor field, and only
 * audio_price cannot be reassigned.
 */
data class DoctorItemBean(
    var id: String? = "",
    var identify: String? = "",
    var videoNum: String? = "",
    var name: String? = "",//医生名字
    val audio_price: String?,
    var avatar: String?,
    var call_status: Int?,
    var createtime: String?,
    var department_id: Int?,
    var department_name: String?,
    var discount_audio_price: String?,
    var discount_video_price: String?,
    var good: List<Good>?,
    var hospital_id: String?,
    var hospital_name: String?,
    var im_id: String?,
    var is_collection: Boolean?,
    var is_friend: Boolean? = false,
    var type: Int?=1,
    var is_login:Int?=0,
    var is_hardware_login: Int?,
    var is_software_login: Int?,
    var login_status: Int?,
    var medical_workers_id: Int?,
    var title_id: Int?,
    var title_name: String?,
    var video_invited_times: Int?,
    var video_price: String?,
    var count:String?,
    var certification_status:String?,
    var source:Int?=1,
    var conversionType: TIMConversationType? = TIMConversationType.C2C,//聊天类型
    var showType: Int? = 1,
    var isInvite: Boolean? = false,
    var callType: Int? = 1,//视频或者语音类型
) : BaseBean() {}
