/*
 * Carries one page of VideoItemBean entries with paging counts; every field is mutable and
 * nullable.
 */
package com.elrivia.video.bean

data class VideoResult(
    var current_page: Int?,
    var data: List<VideoItemBean>?,
    var last_page: Int?,
    var per_page: String?,
    var total: Int?
)
