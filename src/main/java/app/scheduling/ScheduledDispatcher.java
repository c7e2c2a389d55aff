/*
 * Executor-backed dispatcher that builds one TaskQueue from its pool sizes, time unit and
 * scheduler name. It sends every dispatched block to that queue under
 * TaskContexts.schedulerContext and ignores the given execution context.
 */
package app.scheduling;

import app.context.ExecutionContext;
import app.dispatch.ExecutorDispatcher;

/**
 * Base dispatcher that hands its tasks to a {@link TaskQueue}.
 */
public abstract class ScheduledDispatcher extends ExecutorDispatcher {

    public final TaskQueue queue;

    public ScheduledDispatcher(int corePoolSize, int maxPoolSize, long timeUnit, String schedulerName) {
        this.queue = new TaskQueue(corePoolSize, maxPoolSize, timeUnit, schedulerName);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        queue.dispatch(block, TaskContexts.schedulerContext, false);
    }


}
