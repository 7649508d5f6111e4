/*
 * Holds one consultation record as a data class whose properties are all nullable and mutable, so
 * callers must handle null for every field.
 */
package com.elrivia.video.bean

/**
 * Money values such as cost, connect_price and total_cost are Strings, while durations, ids and
 * counts are Ints; the backticks around is_end leave its name unchanged.
 */
data class AdvisoryItemBean(
    var avatar: String?,
    var call: String?,
    var charging_duration: Int?,
    var communication_type: String?,
    var connect_price: String?,
    var cost: String?,
    var createtime: String?,
    var id: Int?,
    var `is_end`: Int?,
    var medical_workers_id: Int?,
    var name: String?,
    var originally_connect_cost: String?,
    var originally_connect_price: String?,
    var payment_type: Int?,
    var settlement_time_text: String?,
    var target_id: Int?,
    var target_name: String?,
    var target_type: Int?,
    var total_charging_duration: Int?,
    var total_cost: String?,
    var total_share_moeny: String?,
    var video_count: Int?
)
