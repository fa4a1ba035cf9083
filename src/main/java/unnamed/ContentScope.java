package unnamed;

/**
 * Adds no members of its own to AnimatedVisibilityScope.
 */
public interface ContentScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
