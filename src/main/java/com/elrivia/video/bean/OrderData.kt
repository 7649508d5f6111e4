package com.elrivia.video.bean

/**
 * @ClassName: OrderData.kt
 * @Description: 微信订单data
 */
data class OrderData(
    var appid: String?,
    var noncestr: String?,
    var `package`: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?
)
