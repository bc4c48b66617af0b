/*
 * Sets whether the host web view may show HTTP authentication pop-ups.
 */
package app.web

class HttpAuthPopUpAction(private val allow: Boolean) : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        h.webView.allowHTTPAuthPopUpWindow = allow
    }
}
