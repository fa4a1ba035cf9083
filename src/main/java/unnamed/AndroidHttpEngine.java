package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Base HTTP engine that reports the name "ktor-android", advertises no extra capabilities, builds
 * its execution context lazily and closes at most once. close() flips an atomic flag from 0 to 1,
 * then completes the job found in the context and attaches a close handler that runs when that job
 * finishes.
 */
public abstract class AndroidHttpEngine implements HttpEngine {
    public final String engineName;
    /**
     * 0 while open, 1 once close() has started; changed only through closedUpdater.
     */
    private volatile int closed;
    public final LazyValue engineContextHolder;

    public AndroidHttpEngine() {
        this.engineName = "ktor-android";
        this.closed = 0;
        // EngineContextInitializer builds the context on the first getEngineContext() call, not in
        // the constructor.
        this.engineContextHolder = PhaseRelation.lazy(new EngineContextInitializer(this));
    }

    @Override
    public Set getSupportedCapabilities() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final ExecutionContext getEngineContext() {
        return (ExecutionContext) this.engineContextHolder.getValue();
    }

    // Only the first call completes the engine's job and registers the completion handler.
    @Override
    public final void close() {
        // Only the caller that moves the flag from 0 to 1 continues; repeated or concurrent calls
        // return at once.
        if (!AndroidHttpEngine.closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        ContextElement element = getEngineContext().get(ContextKeys.JOB);
        CompletableTask job = element instanceof CompletableTask ? (CompletableTask) element : null;
        // When the context holds no job, or one that is not a CompletableTask, closing only sets
        // the flag.
        if (job == null) {
            return;
        }
        ((TaskState) job).complete();
        EngineCloseHandler closeHandler = new EngineCloseHandler(this, 0);
        ((CompletionSource) job).invokeOnCompletion(closeHandler);
    }

    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(AndroidHttpEngine.class, "closed");

}
