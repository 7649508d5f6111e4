/*
 * Each key call moves the stream given at construction by one step, with flags 0, so no system
 * volume panel appears. It then reads the level back, so the announcement and the listener see the
 * actual result, even when the level was already at its limit.
 */
package com.elrivia.video.view.layout

import android.content.Context
import android.media.AudioManager
import android.view.View

/**
 * The call's volume keys: they change the volume of the given audio stream, the view announces the
 * new level, and the listener hears whether the stream is now silent.
 */
class OrientationHandler(context: Context, private val view: View?, private val stream: Int) {
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun volumeUp() = adjust(AudioManager.ADJUST_RAISE)

    fun volumeDown() = adjust(AudioManager.ADJUST_LOWER)

    private fun adjust(direction: Int) {
        audio.adjustStreamVolume(stream, direction, 0)
        val volume = audio.getStreamVolume(stream)
        // Announces the level against the stream's maximum, for example 7 of 15 as "7/15".
        view?.announceForAccessibility("音量 $volume/${audio.getStreamMaxVolume(stream)}")
        // true once the level reaches 0, as when lowering from 1.
        listener?.invoke(volume == 0)
    }

    /**
     * Drops the listener only; the key methods still adjust the volume afterwards.
     */
    fun release() {
        listener = null
    }
}
