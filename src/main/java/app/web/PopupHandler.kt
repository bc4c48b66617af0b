package app.web

import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

// Lays a popup web view over the main one while a page keeps a window open.
class PopupHandler : WebChromeClient() {
    var popupWebView: WebView? = null

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val popup = WebView(view.context)
        val parent = view.parent as ViewGroup
        // Inserting right after the main view draws the popup above it but below later children,
        // such as the host's overlay.
        parent.addView(popup, parent.indexOfChild(view) + 1)
        (resultMsg.obj as WebView.WebViewTransport).webView = popup
        // The page receives the popup only once the transport holding it is sent back.
        resultMsg.sendToTarget()
        popupWebView = popup
        return true
    }

    override fun onCloseWindow(window: WebView) {
        (window.parent as ViewGroup).removeView(window)
        popupWebView = null
    }
}
