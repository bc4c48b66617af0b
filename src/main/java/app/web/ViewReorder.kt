package app.web

class ViewReorder(private val atFront: Boolean) : (ViewHost) -> Unit {
    override fun invoke(host: ViewHost) {
        // Removing before re-adding moves the view instead of adding it twice.
        host.container.removeView(host.view)
        if (atFront) host.container.addView(host.view) else host.container.addView(host.view, 0)
    }
}
