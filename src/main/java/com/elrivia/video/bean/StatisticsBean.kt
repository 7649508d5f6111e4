/*
 * Holds four read-only strings, each nullable, so readers must handle null individually.
 */
package com.elrivia.video.bean

data class StatisticsBean(
    val consultation_count: String?,
    val consultation_fee: String?,
    val consultation_time: String?,
    val login_time: String?
)
