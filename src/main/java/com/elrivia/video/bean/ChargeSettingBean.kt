/*
 * Holds video and audio prices as nullable strings that must be passed at construction.
 */
package com.elrivia.video.bean

data class ChargeSettingBean(
    var video_price: String?,
    var audio_price: String?
)
