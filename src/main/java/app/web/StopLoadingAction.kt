/*
 * Stops the host web view from loading its current page, if any.
 */
package app.web

object StopLoadingAction : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        h.webView.stopLoading()
    }
}
