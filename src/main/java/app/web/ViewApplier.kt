package app.web

class ViewApplier(
    private val visible: Boolean,
    private val index: Int,
    private val ratio: Float,
    private val label: String,
) : (ViewHost) -> Unit {
    override fun invoke(host: ViewHost) {
        // The leading true is passed unchanged on every call.
        host.applyState(true, visible, index, ratio, label)
    }
}
