/*
 * Holds one page of doctor items with its paging counters, where per_page is a String.
 */
package com.elrivia.video.bean

data class DoctorInfoBean(
    val current_page: Int,
    val data: List<DoctorItemBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
