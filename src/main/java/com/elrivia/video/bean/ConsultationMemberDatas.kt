/*
 * Wraps one page of CallEndItemBean results with nullable paging counters; only total is
 * read-only.
 */
package com.elrivia.video.bean

data class ConsultationMemberDatas(

    var current_page: Int?,
    var data: MutableList<CallEndItemBean>?,
    var last_page: Int?,
    var per_page: Int?,
    val total: Int?
) : BaseBean()
