/*
 * Tracks one item's drag state for Compose: root bounds, animated X/Y offsets, an animation
 * progress and observable flags. animateReveal snaps both offsets to zero, sets isDraggingOver,
 * calls alpha.x(), then snaps progress to zero, and each coroutineScope finishes before the next
 * step runs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DragState(
    var boundsInRoot: ub5,
    val animationDelay: Float,
    val hideOnDragOff: Boolean
) {
    var originBoundsInRoot: Float? = null
    var originDragBounds: Float? = null
    var absoluteDragBounds: ub5? = null
    val relativeDragAnimatedOffsetX = Animatable(0f)
    val relativeDragAnimatedOffsetY = Animatable(0f)
    val animationProgress = Animatable(0f)
    val alpha = lx0(null)
    /**
     * Backed by mutableStateOf, so composables that read it recompose when animateReveal sets it.
     */
    var isDraggingOver by mutableStateOf(false)
    var isRevealed by mutableStateOf(false)

    suspend fun animateReveal() {
        coroutineScope {
            launch {
                relativeDragAnimatedOffsetX.snapTo(0f)
                relativeDragAnimatedOffsetY.snapTo(0f)
            }
        }
        isDraggingOver = true
        alpha.x()
        coroutineScope {
            launch {
                animationProgress.snapTo(0f)
            }
        }

    }


}
