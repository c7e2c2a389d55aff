// Stand-in for kotlinx.coroutines ExecutorCoroutineDispatcher.
package app.dispatch;

public abstract class ExecutorDispatcher extends Dispatcher {
}
