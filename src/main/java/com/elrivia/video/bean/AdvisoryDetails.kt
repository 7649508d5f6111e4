/*
 * Holds a ConsultationMemberList together with nullable paging values; per_page is a String while
 * the other paging values are Ints.
 */
package com.elrivia.video.bean

data class AdvisoryDetails(
    var consultation_member_list: ConsultationMemberList,
    var current_page: Int?,
    var last_page: Int?,
    var per_page: String?,
    var total: Int?
)
