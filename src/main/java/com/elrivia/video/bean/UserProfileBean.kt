package com.elrivia.video.bean

import java.io.Serializable

/**
 * Serializable so a whole profile can travel in an Intent or Bundle; every field's type, including
 * Good, must be Serializable too, or writing it throws at runtime. Fields default to empty strings
 * or false, except good, which has no default and must always be passed.
 */
data class UserProfileBean(
    var audio_price: String? = "",//咨询价格
    var avatar: String? = "",//头像
    var avatar_show: String? = "",//执业证图片
    var code: String? = "",//用户电话
    var code_show: String? = "",
    var department_id: String? = "",//部门ID
    var department_name: String? = "",//部门
    var gender: String? = "",//性别：0：未知 1：男 2：女
    var im_id: String? = "",//im用户id
    var medical_workers_id: String? = "",
    var good_ids: String? ="",
    var hospital_id: String? = "",
    var hospital_name: String? = "",//医院
    var id: String? = "",//系统
    var is_show: String? = "",//认证状态：0：否  1：认证中 2：认证成功 3：认证失败
    var is_treatment: String? = "",//0：未接诊 1：问诊中 2：通话中
    var medical_works_apply: String? = "",//1:是   0:否
    var message_not_read: String? = "",//未读消息数
    var mobile: String? = "",//用户电话
    var show_mobile: String? = "",//用户电话
    var money: String? = "",
    var name: String? = "",//昵称
    var set_login_status: String? = "",//是否可以接听视频
    var title_id: String? = "",//职称
    var title_name: String? = "",//职称
    var user_type: String? = "",//用户身份：1：系统默认   2：用户
    var video_price: String? = "",//视频价格
    var is_friend: Boolean? = false,//im好友
    var is_collection: Boolean? = false,//会话是否已收藏
    var entry_time: String? = "",//时间戳
    var good: List<Good>?,
    ):Serializable
