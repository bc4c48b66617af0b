/*
 * Drops messages whose level value is below a shared threshold and sends the rest to Android's log
 * under one tag. Errors go through Log.e and every other level through Log.d.
 */
package app.web

import android.util.Log

object UniWebViewLogger {

    /**
     * Value for the log level to be shown on the console.
     *
     * @see UniWebViewLogLevel
     */
    var logLevel: Int = UniWebViewLogLevel.error.value

    fun error(message: String) = log(UniWebViewLogLevel.error, message)

    fun info(message: String) = log(UniWebViewLogLevel.info, message)

    fun debug(message: String) = log(UniWebViewLogLevel.debug, message)

    fun verbose(message: String) = log(UniWebViewLogLevel.verbose, message)

    fun log(level: UniWebViewLogLevel, message: String) {
        // With the default threshold, only levels whose value is at least the error level's value
        // pass.
        if (level.value < logLevel) return

        if (level == UniWebViewLogLevel.error) {
            Log.e(tag, "<UniWebView-Android> $message")
        } else {
            Log.d(tag, "<UniWebView-Android> $message")
        }
    }

    private const val tag = "UniWebView"
}
