package runner;

import hosting.TaskHost;
import results.Result;

/**
 * A task for the Dispatcher, chosen by kind: 14 hands a result to its host.
 */
public final class TaskFactory implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskFactory(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((TaskHost) target).onResult((Result) argument);
        }
    }
}
