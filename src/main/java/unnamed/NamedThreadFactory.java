/*
 * Thread factory that wraps each task in a TaskRunnable carrying this factory, has the platform
 * default factory create the thread, and names the thread with the prefix and a per-factory
 * counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final AtomicLong threadCounter = new AtomicLong();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Runnable runnable = new TaskRunnable(27, this, r);

        Thread thread = DEFAULT_FACTORY.newThread(runnable);
        // The counter starts at 0, so the first thread for prefix "Disk" is "Disk Thread #0";
        // Locale.ROOT keeps the digits ASCII.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCounter.getAndIncrement()));

        return thread;
    }
}
