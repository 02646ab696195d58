// Stand-in for kotlinx-coroutines' LimitedDispatcher dispatcher the worker is handed back to (internal to the served library).
package pool;

import queue.TaskQueue;

public interface WorkerPool {
    void dispatch(TaskQueue queue, Runnable worker);
}
