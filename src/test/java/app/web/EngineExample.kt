package app.web

import android.app.Activity
import android.os.Looper.getMainLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// Stands in for the engine: two views by name, actions run on them, and what they changed.
@RunWith(RobolectricTestRunner::class)
class EngineExample {
    @Test fun main() {
        val activity = buildActivity(Activity::class.java).setup().get()
        // Sends log output to stdout so the error for "nowhere" shows.
        ShadowLog.stream = System.out
        ViewHosts.create(activity, "left")
        ViewHosts.create(activity, "right")
        ViewHosts.run("left") {
            it.session.services.schemeRegistry.schemes += listOf("http", "mailto")
            // Two entries, then goBack, leave page1 current with page2 ahead.
            listOf("page1", "page2").forEach(shadowOf(it.webView)::pushEntryToHistory)
            it.webView.goBack()
        }
        // Each action is queued after the block above and runs in this order.
        listOf(ScrollOffsetAction(10, 20), VisibilityAction(false), SchemeRemover("mailto"), GoForwardAction).forEach { ViewHosts.run("left", it) }
        ViewHosts.run("right", ViewReorder(true))
        // No host has this name, so only an error is logged.
        ViewHosts.run("nowhere", StopLoadingAction)
        ViewHosts.run("left") {
            println("left: at ${it.container.x}, ${it.container.y}; overlay shown ${it.overlay.isShown}")
            println("left: schemes ${it.session.services.schemeRegistry.schemes}; url ${it.webView.url}")
        }
        ViewHosts.run("right") { println("right: web view now child ${it.container.indexOfChild(it.view)} of 2") }
        // Nothing queued runs until the main looper idles; the prints then appear in queue order.
        shadowOf(getMainLooper()).idle()
    }
}
