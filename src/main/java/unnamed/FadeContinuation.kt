package unnamed

suspend fun AnimatedFloat.fade(fadeIn: Boolean, animate: AnimationConfig) {
    // Fading out stops at 0.8 rather than 0, so the content stays mostly visible.
    val targetAlpha = if (fadeIn) 1.0f else 0.8f
    AnimatedFloat.animateTo(this, targetAlpha, animate)
}
