/*
 * Holds one page of notification items with page numbers, page size and total count.
 */
package com.elrivia.video.bean

data class FriendsNotifyInfoData(
    val current_page: Int,
    val data: List<FriendsNotifyItemBean>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
