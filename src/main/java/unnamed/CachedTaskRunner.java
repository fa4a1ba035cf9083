/*
 * Keeps one runner per storage file name and caches a single Task that reads that storage on the
 * runner's executor. getInstance finds or creates the runner in a shared map, keyed by the
 * storage's fileName. fetchTask returns the cached task, or starts a new one when there is none or
 * the last one failed. await blocks the calling thread until a task settles, or until a fixed
 * limit of five units passes.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CachedTaskRunner {
    public static final InlineExecutor DIRECT_EXECUTOR = new InlineExecutor(19);
    /**
     * The count of units await waits. The unit comes from the caller, so SECONDS gives five
     * seconds and MILLISECONDS five milliseconds.
     */
    private static final long TIME_TIMEOUT = 5;
    /**
     * Maps storage fileName to its runner and is only touched inside the synchronized getInstance.
     */
    public static final HashMap INSTANCES = new HashMap<>();
    public final Executor executor;
    public final ConfigStorage source;
    public Task task = null;

    public CachedTaskRunner(ScheduledExecutorService executor, ConfigStorage source) {
        this.executor = executor;
        this.source = source;
    }

    /**
     * One listener is registered for success, failure and cancellation, so the latch is released
     * whichever way the task ends.
     */
    public static Object await(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitListener listener = new AwaitListener((Object) null);
        InlineExecutor executor = DIRECT_EXECUTOR;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        if (((CountDownLatch) listener.latch).await(TIME_TIMEOUT, timeUnit)) {
            // A failed or cancelled task does not return. Its getException value is wrapped in an
            // ExecutionException, and a task still pending after the wait gives a
            // TimeoutException.
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public static synchronized CachedTaskRunner getInstance(ScheduledExecutorService executorService, ConfigStorage source) {
        String fileName = source.fileName;
        HashMap hashMap = INSTANCES;
        // A later call with the same fileName returns the first runner, and the executorService it
        // passes is ignored.
        if (!hashMap.containsKey(fileName)) {
            hashMap.put(fileName, new CachedTaskRunner(executorService, source));
        }
        return (CachedTaskRunner) hashMap.get(fileName);
    }

    public final synchronized Task fetchTask() {
        Task task = this.task;
        // reuse the cached task unless it is missing or has failed
        if (task == null || (task.isComplete() && !this.task.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage storage = this.source;
            Objects.requireNonNull(storage);
            // A task that is still running or has succeeded is shared by every caller, so the
            // storage is read once until a failure makes the next call retry.
            this.task = Tasks.call(executor, new StorageCallable(storage, 1));
        }
        return this.task;
    }
}
