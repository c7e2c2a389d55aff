// Stand-in for kotlinx.coroutines CoroutineDispatcher: by default a block runs at once on the
// calling thread.
package app.dispatch;

import app.context.ExecutionContext;

public abstract class Dispatcher {

    public void dispatch(ExecutionContext context, Runnable block) {
        block.run();
    }
}
