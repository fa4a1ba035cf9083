package unnamed;

/**
 * Base for coroutines whose failures are always reported as handled.
 */
public class CoroutineFailureHandler extends BaseCoroutine {
    // Passes the failure to the context's exception handling and reports it as handled.
    @Override
    public final boolean onFailure(Throwable exception) {
        ContinuationUtils.handleException(this.context, exception);
        return true;
    }

    protected CoroutineFailureHandler() {
        super(null, false);
    }
}
