/*
 * Holds one shared Compose lambda, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ComposeLambda DEFAULT_CONFIG = LambdaFactory.create(-1067458416, ComposeButtonLambda.loadingIndicator, false);
}
