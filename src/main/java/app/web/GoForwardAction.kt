package app.web

object GoForwardAction : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        val webView = h.webView
        // A popup web view, when present, takes the navigation instead of the main one
        val popupWebView = webView.popupHandler.popupWebView
        if (popupWebView != null) {
            // When the popup cannot go forward nothing happens, and the main view is not tried
            // instead.
            if (popupWebView.canGoForward()) {
                popupWebView.goForward()
            }
        } else if (webView.canGoForward()) {
            webView.goForward()
        }
    }
}
