/*
 * Holds one page of StatisticsItemBean entries; per_page is a String, unlike the Int counters.
 */
package com.elrivia.video.bean

data class StatisticsItemInfoBean(
    val current_page: Int,
    val `data`: List<StatisticsItemBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
