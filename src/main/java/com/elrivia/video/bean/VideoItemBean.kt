/*
 * Holds one video entry; every field is nullable, so readers must handle absent values.
 */
package com.elrivia.video.bean

data class VideoItemBean(
    val download_url: String?,
    val id: Int?,
    val name: String?,
    val play_url: String?,
    val start_time: String?,
    val start_time_text: String?,
    val vod_id: Int?
)
