/*
 * Wraps one page of AdvisoryItemBean records with non-null paging values; per_page is a String.
 */
package com.elrivia.video.bean

data class AdvisoryItemInfoBean(
    val current_page: Int,
    val `data`: List<AdvisoryItemBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
