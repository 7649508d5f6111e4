/*
 * Holds string properties in a BaseBean subclass; every property except invited_medical_workers_id
 * has a getter that turns null or empty into an empty string. That last property keeps the default
 * getter, so reading it can give null while the others never do. Values are stored as set, and the
 * mapping happens only when a property is read.
 */
package com.elrivia.video.bean.im

import android.text.TextUtils

import com.elrivia.video.bean.BaseBean

class CallInviteImBean : BaseBean() {

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both read back as ""; a
     * string of spaces is not empty and is returned as is.
     */
    var consultation_record_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 会议号
    var meeting_number: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var communication_type: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var payment_type: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 是对方的id
    var iai_medical_workers_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 是对方的头像
    var iai_medical_workers_avatar: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 邀请人的id
    var invitation_consultation_member_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 邀请人的id
    var invitation_medical_workers_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var source: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 对方的名字
    var iai_medical_workers_name: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 对方的医院名
    var iai_medical_workers_hospital_name: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 对方的科室名
    var iai_medical_workers_department_name: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    /**
     * If unset, this reads as ""; the property after it has no such getter.
     */
    var iai_medical_workers_title_name: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 被邀请人的id
    var invited_medical_workers_id: String? = null
}
