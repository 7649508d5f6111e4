/*
 * Holds one withdrawal's details with amounts kept as text; only id is non-null, and only
 * refuse_reason may be omitted at construction.
 */
package com.elrivia.video.bean

data class WithdrawalDetailsBean(
    val id: Int,
    val money: String?,
    val audit_status: Int?,
    val createtime: String?,
    val audit_time: String?,
    val service_charge: String?,
    val name_of_payee: String?,
    val credit_card_numbers: String?,
    val opening_bank: String?,
    val withdraw_method: Int?,
    val to_account_money: String?,
    val refuse_reason: String? = "",
    val audit_time_text: String?
)
