// Stand-in for kotlinx.coroutines' scheduler task contexts.
package app.scheduling;

import app.tasks.TaskContext;

public class TaskContexts {

    public static final TaskContext executorContext = new TaskContext();
    public static final TaskContext schedulerContext = new TaskContext();
}
