package app.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ProgressBar

// A web view laid over the activity, with what the actions change.
class ViewHost(activity: Activity) {
    val container = FrameLayout(activity)
    val webView = ResizableView(activity)
    val view = webView
    val overlay = ProgressBar(activity)
    val session = Session()

    init {
        // Child order matters: the web view is 0 and the overlay 1, drawn on top.
        container.addView(webView)
        container.addView(overlay)
        activity.addContentView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun applyState(animated: Boolean, visible: Boolean, index: Int, ratio: Float, label: String) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // Removing first means index counts the remaining children, so 1 puts the view last. It
        // must not exceed that count.
        container.removeView(view)
        container.addView(view, index)
        // Animated alpha reaches ratio later; otherwise it is set at once.
        if (animated) view.animate().alpha(ratio) else view.alpha = ratio
        view.contentDescription = label
    }
}
