/*
 * Holds the splash screen's loading flag, its optional label and its next destination.
 */
package unnamed

data class SplashState(val loading: Boolean, val label: String?)

/** Where the splash goes next: ordinal 0 onboarding, 1 the main screen. */
enum class SplashDestination { ONBOARDING, MAIN }
