package com.elrivia.video.bean

/**
 * @param[drawableRes]图标
 * @param[textStr]标题
 * @param[isShow]显示状态
 */
data class PersonalGridBean(val drawableRes: Int, val textStr: String, val isShow: Int)
