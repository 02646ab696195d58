// Stand-in for kotlinx-coroutines' LimitedDispatcher task queue (internal to the served library).
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import pool.WorkerPool;

public final class TaskQueue {
    public final WorkerPool pool;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public TaskQueue(WorkerPool pool) {
        this.pool = pool;
    }

    public Runnable pollTask() {
        return tasks.poll();
    }
}
