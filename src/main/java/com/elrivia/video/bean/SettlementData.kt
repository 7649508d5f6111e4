package com.elrivia.video.bean

/**
 * @ClassName: SettlementData.kt
 */
data class SettlementData(
    var charging_duration: Int?,//计费时长
    var connect_cost: String?
) : BaseBean()
