/*
 * Holds two nullable totals: money as text, withdrawal_total_money as an integer.
 */
package com.elrivia.video.bean

data class WithdrawTotalMoney(
    val money: String?,
    val withdrawal_total_money: Int?
)
