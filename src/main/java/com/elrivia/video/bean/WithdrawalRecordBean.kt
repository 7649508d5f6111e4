/*
 * Holds one page of withdrawal records, with non-null fields and a mutable item list.
 */
package com.elrivia.video.bean

data class WithdrawalRecordBean(
    val current_page: Int,
    val data: MutableList<WithdrawalRecordItemBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
