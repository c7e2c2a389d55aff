package app.tasks;

/**
 * Base of the app's task holders (ImageShareTask); it adds nothing of its own.
 */
public abstract class BaseTask {
}
