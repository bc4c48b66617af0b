package app.web

import android.app.Activity
import android.os.Handler
import android.os.Looper.getMainLooper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Transformation
import android.webkit.WebView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val activity = buildActivity(Activity::class.java).setup().get()
    private val h = ViewHost(activity)
    private val web = h.webView

    /**
     * Runs everything posted to the main looper so far.
     */
    private fun idle() = shadowOf(getMainLooper()).runToEndOfTasks()

    private fun logs() = ShadowLog.getLogsForTag("UniWebView")

    private fun history(w: WebView) {
        // After goBack, "a" is current with "b" ahead.
        listOf("a", "b").forEach(shadowOf(w)::pushEntryToHistory)
        w.goBack()
    }

    @Test fun startRunsByNameOnly() {
        var runs = 0
        ViewHosts.create(activity, "main")
        ViewHosts.run("main") { runs++ }
        ViewHosts.run("none") { runs++ }
        idle()
        assertEquals(1, runs)
        // The unknown name logs at error priority, under the UniWebView tag.
        assertEquals(Log.ERROR, logs().single { "none" in it.msg }.type)
    }

    @Test fun settingsFlagsOffsetSchemesAndOverlay() {
        val schemes = h.session.services.schemeRegistry.schemes.apply { add("a"); add("b") }
        // Removing the absent "c" changes nothing. VisibilityAction hides the overlay, not the web
        // view.
        for (action in listOf(FileAccessFromFileUrlsAction(true), HttpAuthPopUpAction(false), ScrollOffsetAction(3, 4), SchemeRemover("a"), SchemeRemover("c"), VisibilityAction(false))) action(h)
        assertEquals(true to false, web.settings.allowFileAccessFromFileURLs to web.allowHTTPAuthPopUpWindow)
        assertEquals(3f to 4f, h.container.x to h.container.y)
        assertEquals(setOf("b"), schemes)
        assertEquals(View.GONE, h.overlay.visibility)
        VisibilityAction(true)(h)
        assertEquals(View.VISIBLE, h.overlay.visibility)
    }

    @Test fun popupLiesOverTheMainViewAndTakesGoForwardUntilClosed() {
        history(web)
        GoForwardAction(h)
        assertEquals("b", web.url)
        web.goBack()
        val transport = web.WebViewTransport()
        // The transport travels in the message; onCreateWindow puts the popup into it.
        web.webChromeClient!!.onCreateWindow(web, false, true, Message.obtain(Handler(getMainLooper()), 0, transport))
        val popup = transport.webView!!
        // The popup sits at index 1, just above the main view.
        assertSame(popup, h.container.getChildAt(1))
        GoForwardAction(h)
        // With a popup open, going forward targets it; it has no history, so neither URL moves.
        assertEquals("a" to null, web.url to popup.url)
        history(popup)
        GoForwardAction(h)
        assertEquals("a" to "b", web.url to popup.url)
        web.webChromeClient!!.onCloseWindow(popup)
        // Closing removes the popup and clears the handler's reference.
        assertEquals(-1 to null, h.container.indexOfChild(popup) to web.popupHandler.popupWebView)
    }

    @Test fun loggerThresholdAndPriorities() {
        with(UniWebViewLogger) {
            info("i")
            error("e")
            logLevel = 0
            verbose("v")
            logLevel = 80
        }
        // Info falls below the starting level; verbose is logged at debug priority.
        assertEquals(listOf(Log.ERROR, Log.DEBUG), logs().map { it.type })
    }

    @Test fun viewApplierAndReorder() {
        ViewApplier(false, 1, 0.5f, "web")(h)
        idle()
        // Index 1 with two children puts the web view last.
        assertEquals(listOf(1, View.GONE, 0.5f, "web"), listOf(h.container.indexOfChild(web), web.visibility, web.alpha, web.contentDescription))
        ViewReorder(false)(h)
        assertEquals(0, h.container.indexOfChild(web))
        ViewReorder(true)(h)
        // Reordering to the front keeps the child count at 2.
        assertEquals(1 to 2, h.container.indexOfChild(web) to h.container.childCount)
    }

    @Test fun resizeRestoresUnlessFilled() {
        val size = web.layoutParams.apply { height = 7 }
        // Width runs from 100 to 300 over 2 ms; the height is 40 both ways.
        val animation = ViewResizeAnimation(web, 100, 300, 40, 40).apply { duration = 2; startTime = 0 }
        animation.getTransformation(1, Transformation())
        // Halfway, width is 200 and the height stays 7.
        assertEquals(200 to 7, size.width to size.height)
        animation.getTransformation(2, Transformation())
        // At the end without fill, both become 0.
        assertEquals(0 to 0, size.width to size.height)
        animation.isFillEnabled = true
        animation.getTransformation(2, Transformation())
        // With fill enabled, the end width of 300 is kept.
        assertEquals(300, size.width)
    }
}
