/*
 * Suspends while the holder's scale animates to full size, 1.0.
 */
package unnamed

suspend fun animateScale(
    owner: ScaleAnimationHolder,
) {
    owner.scale.animateTo(1.0f, tweenSpec(225, easing = DefaultEasing))
}
