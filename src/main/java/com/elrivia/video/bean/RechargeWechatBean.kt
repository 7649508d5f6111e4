package com.elrivia.video.bean

/**
 * @ClassName: RechargeWechatBean
 * @Description: 充值微信返回bean
 */
data class RechargeWechatBean(
    var order_data: OrderData?,
    var order_sn: String?
)
