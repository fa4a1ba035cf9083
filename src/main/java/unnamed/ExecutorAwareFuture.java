/*
 * A Future that also accepts a listener paired with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorAwareFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
