// Stand-in for kotlinx.coroutines CoroutineContext (only its type is used).
package app.context;

public interface ExecutionContext {
}
