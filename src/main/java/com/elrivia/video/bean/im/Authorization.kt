/*
 * Holds five string properties in a BaseBean subclass; each getter turns null or empty into an
 * empty string, so reads never return null even though the setters accept null.
 */
package com.elrivia.video.bean.im

import android.text.TextUtils

import com.elrivia.video.bean.BaseBean

class Authorization : BaseBean() {

    /**
     * Example: after assigning null or "", reading gives ""; any other text is returned unchanged.
     */
    var consultation_record_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var meeting_number: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var user_id: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    // 用户头像
    var user_avatar: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field

    var source: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else field
}
