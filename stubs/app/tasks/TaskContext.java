// Stand-in for kotlinx.coroutines TaskContext of the scheduler.
package app.tasks;

public class TaskContext {
}
