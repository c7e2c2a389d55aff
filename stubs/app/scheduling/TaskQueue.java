// Stand-in for kotlinx.coroutines CoroutineScheduler: a named thread pool that runs dispatched blocks.
package app.scheduling;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import app.tasks.TaskContext;

public class TaskQueue {

    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(TaskQueue.class, "controlState");

    public volatile long controlState;
    private final ThreadPoolExecutor pool;

    public TaskQueue(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        pool = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), r -> new Thread(r, schedulerName + "-worker"));
    }

    /**
     * Ignores taskContext and tailDispatch, which the coroutine scheduler uses to route blocking
     * work, and only counts dispatches.
     */
    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        stateUpdater.incrementAndGet(this);
        pool.execute(block);
    }
}
