// Stand-in for Firebase's DirectExecutor (firebase-common): runs each task on the calling thread.
package app.executor;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
