/*
 * Holds display details in which both prices are Strings but charging_duration is an Int.
 */
package com.elrivia.video.bean

data class DetailsData(
    val originally_connect_price: String,
    val avatar: String,
    val name: String,
    val charging_duration: Int,
    val connect_cost: String
)
