package unnamed;

/**
 * Adds no members of its own to BaseScope.
 */
public interface ContentScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
