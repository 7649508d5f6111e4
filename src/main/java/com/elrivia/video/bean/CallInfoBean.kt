/*
 * Carries the mute, direction, name, number and ring-count state of one call as a BaseBean.
 */
package com.elrivia.video.bean

/**
 * Every property is nullable but defaults to false, empty or zero.
 */
data class CallInfoBean(
    // 是否静音视频
    var muteVideo: Boolean? = false,

    // 是否静音音频
    var muteAudio: Boolean? = false,

    // 是否传入
    var isIncomingCall: Boolean? = false,

    // 名字
    var callName: String? = "",

    // 拨打电话号码
    var callNumber: String? = "",

    // 电话铃响次数
    var lastsInviteNumber: Int? = 0
) : BaseBean()
