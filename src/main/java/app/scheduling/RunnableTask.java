/*
 * Wraps a Runnable as a ScheduledTask so it can be queued with a submission time and task context.
 * run invokes the block directly, and toString builds a debug label from the block's class name,
 * its hex address, the time and the context.
 */
package app.scheduling;

import app.dispatch.DebugStrings;
import app.tasks.TaskContext;

public final class RunnableTask extends ScheduledTask {

    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }


    @Override
    public final void run() {
        try {
            block.run();
        } finally {
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + block.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
