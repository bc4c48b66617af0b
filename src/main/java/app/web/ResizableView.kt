package app.web

import android.content.Context
import android.webkit.WebView

// The web view of a host; ViewResizeAnimation sizes it.
class ResizableView(context: Context) : WebView(context) {
    val popupHandler = PopupHandler()

    var allowHTTPAuthPopUpWindow = true

    init {
        // Without multiple-window support, WebView never calls onCreateWindow.
        settings.setSupportMultipleWindows(true)
        webChromeClient = popupHandler
    }
}
