/*
 * Animates the value stored for a key from its current reading to its target, passing each frame's
 * value and velocity to a drag scope.
 */
package unnamed

internal suspend fun animateValue(
    totalSize: ValueDragScope,
    visible: Map<Any, Float>,
    key: Any,
    totalFiles: AnimatedValue,
    transformOverflow: Float,
) {
    // Returns without animating when the key has no target.
    val v = visible[key] ?: return
    // A NaN current value starts the animation from zero.
    var timeFeatures = if (totalFiles.value().isNaN()) 0f else totalFiles.value()
    animate(timeFeatures, v, transformOverflow, totalFiles.spec) { value, velocity ->
        totalSize.dragTo(value, velocity)
        timeFeatures = value
    }
}
