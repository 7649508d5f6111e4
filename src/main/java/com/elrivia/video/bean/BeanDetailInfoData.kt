/*
 * Wraps one page of BeanDetailBean records with nullable paging counts.
 */
package com.elrivia.video.bean

data class BeanDetailInfoData(
    var current_page: Int?,
    var data: List<BeanDetailBean>?,
    var last_page: Int?,
    var per_page: Int?,
    var total: Int?
)
