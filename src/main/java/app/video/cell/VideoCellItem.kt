/*
 * A centred white-on-grey text cell stands for one participant. Assigning layoutInfo rewrites its
 * text from the VideoInfo, adding one line when video is muted and one when audio is muted.
 */
package app.video.cell

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.valvirex.sdk.otf.VideoInfo

/**
 * One participant's cell on the video wall: their name and whether their camera or microphone is
 * off.
 */
class VideoCellItem(context: Context) : TextView(context) {
    var layoutInfo: VideoInfo? = null
        set(value) {
            field = value
            // A null VideoInfo clears the text.
            text = value?.let {
                it.remoteName + (if (it.videoMute) "\n视频已关闭" else "") + (if (it.audioMute) "\n已静音" else "")
            }
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        // Each cell is at least a third of the screen width tall, so it keeps its size even with
        // little text.
        minHeight = resources.displayMetrics.widthPixels / 3
    }
}
