package app.web

import android.app.Activity
import android.os.Handler
import android.os.Looper

// What the engine calls; all runs on the UI thread in the order called.
object ViewHosts {
    private val hosts = HashMap<String, ViewHost>()

    fun create(activity: Activity, name: String) {
        // Creation is posted too, so a run queued after it finds the host.
        post { hosts[name] = ViewHost(activity) }
    }

    fun run(name: String, action: (ViewHost) -> Unit) {
        // An unknown name logs an error and skips the action.
        post { hosts[name]?.let(action) ?: UniWebViewLogger.error("No view host named $name") }
    }

    private fun post(work: () -> Unit) = Handler(Looper.getMainLooper()).post(work)
}
