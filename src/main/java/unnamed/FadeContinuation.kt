/*
 * Animates a float Animatable to alpha 1.0 when fading in, or to 0.8 when fading out.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.fade(fadeIn: Boolean, animationSpec: AnimationSpec<Float>) {
    val targetAlpha = if (fadeIn) 1.0f else 0.8f
    animateTo(targetAlpha, animationSpec)
}
