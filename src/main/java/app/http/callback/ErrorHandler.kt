/*
 * Pulls a number code and a message out of any error; neither is ever null.
 */
package app.http.callback

import com.elrivia.video.http.rxhttp.RxParseException

/**
 * What BaseObserver reports for a failed request: the server's code when it answered with one (-1 when the
 * request itself failed), and the exception's message.
 */
object ErrorHandler {
    /**
     * A null or non-numeric code, such as "E12", also gives -1.
     */
    fun getErrorCode(e: Throwable) = (e as? RxParseException)?.code?.toIntOrNull() ?: -1

    fun getErrorMessage(e: Throwable) = e.message ?: ""
}
