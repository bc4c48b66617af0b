/*
 * Moves the host's container so its on-screen position becomes (x, y).
 */
package app.web

class ScrollOffsetAction(
    private val x: Int,
    private val y: Int
) : (ViewHost) -> Unit {
    override fun invoke(h: ViewHost) {
        h.container.x = x.toFloat()
        h.container.y = y.toFloat()
    }
}
