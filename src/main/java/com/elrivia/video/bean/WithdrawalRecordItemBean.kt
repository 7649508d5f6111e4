/*
 * Immutable record of one withdrawal entry; every field but id is nullable, so readers must handle
 * absent values.
 */
package com.elrivia.video.bean

/**
 * The generated equals and hashCode use all ten fields.
 */
data class WithdrawalRecordItemBean(
        val id: Int,
        val money: String?,
        val audit_status: Int?,
        // 申请时间
        val createtime: String?,
        // 审核时间
        val audit_time: String?,
        val service_charge: String?,
        // 收款人姓名
        val name_of_payee: String?,
        // 银行账号
        val credit_card_numbers: String?,
        // 开户行
        val opening_bank: String?,
        val withdraw_method: String?)
