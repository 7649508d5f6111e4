package com.elrivia.video.bean

/**
 * @ClassName: ScanCodeResultBean
 * @Description: 扫码识别结果bean
 */

data class ScanCodeResultBean(
    val `data`: Data,
    val type: String
)
