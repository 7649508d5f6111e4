/*
 * Holds one money record as nullable properties, with amounts kept as strings; BeanDetailInfoData
 * lists these per page.
 */
package com.elrivia.video.bean

data class BeanDetailBean(
    var create_him: String?,
    var createtime: String?,
    var createtime_ymd: String?,
    var front_money: String?,
    var id: String?,
    var later_money: String?,
    var medical_workers_id: String?,
    var money: String?,
    var remark: String?,
    var target_id: Int?,
    var target_type: String?,
    var type: String?
)
