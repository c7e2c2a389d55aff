/*
 * Singleton dispatcher that ignores the execution context it is given and queues each block on
 * SchedulerDefaults.dispatcher's task queue, tagged with TaskContexts.executorContext.
 */
package app.scheduling;

import app.context.ExecutionContext;
import app.dispatch.Dispatcher;

public final class DispatchingExecutor extends Dispatcher {

    public static final DispatchingExecutor INSTANCE = new DispatchingExecutor();

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        SchedulerDefaults.dispatcher.queue.dispatch(block, TaskContexts.executorContext, false);

    }


}
