package app.web

/**
 * Values rise with severity; the logger's level is compared against them.
 */
enum class UniWebViewLogLevel(val value: Int) {
    verbose(0), debug(10), info(20), error(80)
}
