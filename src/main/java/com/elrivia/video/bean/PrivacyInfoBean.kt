package com.elrivia.video.bean

/**
 *隐私协议配置信息
 */

data class PrivacyInfoBean(
        val registration_agreement: String,//协议名称
        val register_agreement_url: String,//协议url
        val registration_agreement_file: String//协议文件地址
)
