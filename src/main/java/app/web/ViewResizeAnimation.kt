/*
 * Animates a view's layout width and height between two values by setting its layout params on
 * each frame and requesting layout.
 */
package app.web

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ViewResizeAnimation(
    view: ResizableView,
    startX: Int,
    endX: Int,
    startY: Int,
    endY: Int
) : Animation() {

    private val view: View
    private val startX: Int
    private val startY: Int
    private val originalWidth: Int
    private val originalHeight: Int
    private val deltaX: Int
    private val deltaY: Int

    init {
        this.view = view
        this.startX = startX
        this.startY = startY
        deltaX = endX - startX
        deltaY = endY - startY
        originalWidth = view.width
        originalHeight = view.height
    }

    /**
     * startX and endX drive the width and startY and endY the height. For example, with startY
     * 100, endY 300 and time 0.5, the height becomes 200.
     */
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // On the last frame with fill disabled, the view goes back to the size it had when the
        // animation was built. An axis with zero delta is left untouched.
        if (interpolatedTime == 1f && !isFillEnabled) {
            view.layoutParams.height = originalHeight
            view.layoutParams.width = originalWidth
        } else {
            if (deltaY != 0) {
                view.layoutParams.height = (startY + deltaY * interpolatedTime).toInt()
            }
            if (deltaX != 0) {
                view.layoutParams.width = (startX + deltaX * interpolatedTime).toInt()
            }
        }
        view.requestLayout()
    }
}
