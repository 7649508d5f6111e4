package com.elrivia.video.bean

/**
 * @ClassName PersonalRed
 * @Description 我的-是否显示红点
 */
data class PersonalRed(
        val is_show: Int
)
