/*
 * Describes one notification entry's person details, all nullable, plus a fragmentPosition value;
 * as a data class, equality compares every field.
 */
package com.elrivia.video.bean

data class FriendsNotifyItemBean (
        var fragmentPosition:Int?,
        var avatar: String?,
        var department_name: String?,
        var hospital_name: String?,
        var id: Int?,
        var is_login: Int?,
        var name: String?,
        var title_name: String?
)
