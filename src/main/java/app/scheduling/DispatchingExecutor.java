package app.scheduling;

import app.context.ExecutionContext;
import app.dispatch.Dispatcher;
import app.tasks.TaskContext;

public final class DispatchingExecutor extends Dispatcher {

    public static final DispatchingExecutor INSTANCE = new DispatchingExecutor();

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        // Routes through the shared default scheduler's queue with the executor context, ignoring
        // the supplied ExecutionContext.
        ScheduledDispatcher queue = SchedulerDefaults.dispatcher;
        TaskContext taskContext = TaskContexts.executorContext;
        queue.queue.dispatch(block, taskContext, false);

    }


}
