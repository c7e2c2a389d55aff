package app.scheduling;

import app.tasks.TaskContext;

/**
 * Runnable carrying its submission time and task context.
 */
public abstract class ScheduledTask implements Runnable {


    /**
     * Both fields are public and non-final, so holders may reassign them after construction.
     */
    public long submissionTime;

    public TaskContext taskContext;

    public ScheduledTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }


}
