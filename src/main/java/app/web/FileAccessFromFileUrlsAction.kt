/*
 * Sets whether the web view lets file URLs read other files.
 */
package app.web

class FileAccessFromFileUrlsAction(private val allow: Boolean) : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        h.webView.settings.allowFileAccessFromFileURLs = allow
    }
}
