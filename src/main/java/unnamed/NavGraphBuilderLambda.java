/*
 * Shared stateless lambda that takes a NavTransitionScope receiver and returns
 * NavTransitions.transitionFor with the fixed argument 4; INSTANCE is reused instead of creating
 * new objects.
 */
package unnamed;

public final class NavGraphBuilderLambda extends ComposeLambdaBase implements ComposeInvokeOneArg {

    public static final NavGraphBuilderLambda INSTANCE = new NavGraphBuilderLambda();

    public NavGraphBuilderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavTransitionScope navHost = (NavTransitionScope) obj;
        NullChecks.checkParameterNotNull(navHost, "$this$NavHost");
        return NavTransitions.transitionFor(navHost, 4);
    }
}
