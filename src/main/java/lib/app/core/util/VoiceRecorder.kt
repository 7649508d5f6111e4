/*
 * One take at a time: start picks a new timestamped path and records, stop ends the take and
 * stores the elapsed whole seconds, and path and duration report the last take. After a failed
 * start the path is null, so stop gives a duration of 0 and deletes nothing.
 */
package lib.app.core.util

import android.media.MediaRecorder
import app.util2.LogUtil2
import app.util2.StoragePaths
import java.io.File

/**
 * Records one voice message from the microphone to an AAC file in the cache; duration is in whole
 * seconds.
 */
class VoiceRecorder {
    private var recorder: MediaRecorder? = null
    private var path: String? = null
    private var startTime = 0L
    private var duration = 0L

    fun start() {
        path = StoragePaths.getFilePath("voice_${System.currentTimeMillis()}.aac")
        startTime = System.currentTimeMillis()
        // MediaRecorder needs this order: source, format, encoder, file, prepare, start. Any step
        // failing lands in the catch.
        recorder = try {
            MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            LogUtil2.log("record error:$e")
            // Removes whatever prepare may already have created.
            path?.let { File(it).delete() }
            path = null
            null
        }
    }

    /**
     * Ends the recording; without save the file is deleted.
     */
    fun stop(save: Boolean) {
        // Integer division truncates, so a 2.9s take reports 2. Before any start the path is null
        // and the duration is 0.
        duration = if (path != null) (System.currentTimeMillis() - startTime) / 1000 else 0L
        try {
            // stop throws when no valid audio was captured, for example on a very short take.
            // Catching it lets release still run.
            recorder?.stop()
        } catch (e: Exception) {
            LogUtil2.log("record stop error:$e")
        }
        recorder?.release()
        recorder = null
        if (!save) path?.let { File(it).delete() }
    }

    fun duration(): Long = duration

    fun path(): String? = path
}
