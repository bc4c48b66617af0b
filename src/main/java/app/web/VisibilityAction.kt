/*
 * Shows or hides the host's overlay; GONE also frees its layout space.
 */
package app.web

import android.view.View

class VisibilityAction(private val visible: Boolean) : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        h.overlay.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
