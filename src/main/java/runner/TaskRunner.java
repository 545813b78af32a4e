/*
 * Each value is fixed at construction and stored as given; the test of TaskCompletionCallback
 * shows create filling it from a container by key.
 */
package runner;

import inject.Provider;
import params.RequestParams;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the app's tasks run with: its params, four executors and the Analytics provider.
 */
public final class TaskRunner {
    public final RequestParams params;
    public final Executor execPool;
    public final Executor databaseExecutor;
    public final Executor httpExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    /**
     * Its get returns the Analytics instance, and the test shows it finds one put into the
     * container after this runner was created.
     */
    public final Provider analyticsProvider;

    public TaskRunner(RequestParams params, Executor execPool, Executor databaseExecutor, Executor httpExecutor,
            ScheduledExecutorService scheduledExecutor, Provider analyticsProvider) {
        this.params = params;
        this.execPool = execPool;
        this.databaseExecutor = databaseExecutor;
        this.httpExecutor = httpExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.analyticsProvider = analyticsProvider;
    }
}
