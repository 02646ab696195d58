/*
 * Creates Glide-named threads for an executor. Each runnable is wrapped in a TaskRunner that also
 * gets this factory, then handed to a new Y7.a_2. The thread is named from the prefix and a
 * per-factory counter. The delegate, policy and daemon flag stay as public fields.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import executor.TaskRunner;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class NamedThreadFactory implements ThreadFactory {
    public final PlainThreadFactory delegate;
    public final String prefix;
    public final GlideExecutor.UncaughtThrowableStrategy policy;
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(PlainThreadFactory plainThreadFactory, String str, boolean daemon) {
        // policy is always the default strategy, whatever the arguments
        GlideExecutor.UncaughtThrowableStrategy policy = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
        this.threadCounter = new AtomicInteger();
        this.delegate = plainThreadFactory;
        this.prefix = str;
        this.policy = policy;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCounter;
        Runnable task2 = new TaskRunner(24, this, runnable, false);
        PlainThreadFactory delegate = this.delegate;
        delegate.getClass();
        Thread thread = new Y7.a_2(task2);
        // getAndIncrement gives each thread a distinct number even under concurrent calls; with
        // prefix "source" the first two are glide-source-thread-0 and glide-source-thread-1.
        thread.setName("glide-" + this.prefix + "-thread-" + atomicInteger.getAndIncrement());
        return thread;
    }
}
