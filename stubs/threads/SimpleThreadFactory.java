// Stand-in for a plain named thread factory of the library internals (kind 1: one daemon worker thread).
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class SimpleThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public SimpleThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + kind + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
