/*
 * Tests TaskCompletionCallback in the roles its constructors give it. It delivers results to a
 * task source and then to a host. It creates a TaskRunner from a container. It also runs local
 * writes on a Session, where each write is planned, its descriptors are reported, and the next
 * write sees the earlier one.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import analytics.Analytics;
import app.PlanContext;
import com.google.android.gms.tasks.TaskCompletionSource;
import common.FieldValue;
import components.Container;
import components.Key;
import listeners.Dispatcher;
import model.Field;
import model.Handler;
import params.RequestParams;
import planning.Descriptor;
import planning.Item;
import results.Result;
import runner.TaskRunner;
import storage.Session;
import storage.Snapshot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class TaskCompletionCallbackTest {
    @Test
    public void firstResultCompletesTheSourceAndLaterOnesReachTheHost() {
        List<Result> hosted = new ArrayList<>();
        TaskCompletionSource<Result> source = new TaskCompletionSource<>();
        // The first result completes the source, and the second reaches the host through the
        // Dispatcher before the asserts run.
        TaskCompletionCallback callback = new TaskCompletionCallback(
                (hosting.TaskHost) hosted::add, new AtomicBoolean(), source, new Dispatcher());
        Result first = new Result() { };
        Result second = new Result() { };
        callback.onResult(first);
        callback.onResult(second);
        assertSame(first, source.getTask().getResult());
        assertEquals(List.of(second), hosted);

        TaskCompletionSource<Result> completed = new TaskCompletionSource<>();
        completed.setResult(first);
        try {
            // A fresh flag paired with a source already completed elsewhere makes the first result
            // fail with IllegalStateException.
            new TaskCompletionCallback(null, new AtomicBoolean(), completed, null).onResult(second);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already fulfilled first user task", e.getMessage());
        }
    }

    @Test
    public void createsATaskRunnerFromTheContainer() {
        Key pool = new Key();
        Key database = new Key();
        Key http = new Key();
        Key scheduled = new Key();
        Executor poolExecutor = Runnable::run;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        Analytics analytics = new Analytics() { };
        Container container = new Container();
        RequestParams params = new RequestParams();
        container.instances.put(RequestParams.class, params);
        container.instances.put(pool, poolExecutor);
        container.instances.put(database, (Executor) Runnable::run);
        container.instances.put(http, (Executor) Runnable::run);
        container.instances.put(scheduled, scheduler);
        // Analytics is put into the container only after create, yet the provider returns it, so
        // the lookup happens when get is called.
        TaskRunner runner = (TaskRunner) new TaskCompletionCallback(pool, database, http, scheduled).create(container);
        container.instances.put(Analytics.class, analytics);
        // Params and executors are the same objects the container holds.
        assertSame(params, runner.params);
        assertSame(poolExecutor, runner.execPool);
        assertSame(container.instances.get(http), runner.httpExecutor);
        assertSame(scheduler, runner.scheduledExecutor);
        assertSame(analytics, runner.analyticsProvider.get());
        scheduler.shutdown();
    }

    @Test
    public void localWritesPlanReportAndBuildOnEachOther() {
        Session session = new Session();
        Field stored = new Field();
        Field unknown = new Field();
        Handler count = new Handler();
        Handler note = new Handler();
        // The stored record has count 1 and note kept. Unknown has no record, so its slot starts
        // empty and the transform sees null.
        session.slotStore.records.put(stored, Map.of(count, new FieldValue(1), note, new FieldValue("kept")));
        // Adds 1 to the count, or gives 1 when there is no value.
        List<Item> plusOne = List.of(new Item(count, value -> new FieldValue(value == null ? 1 : (Integer) value.value + 1)));
        List<Descriptor> write = List.of(new Descriptor(stored, plusOne), new Descriptor(unknown, plusOne));
        HashSet<Field> fields = new HashSet<>(List.of(stored, unknown));

        // Plan 1 reads count 1 and writes 2, leaves note as it was, and writes 1 for unknown.
        Snapshot first = (Snapshot) new TaskCompletionCallback(session, fields, write, new PlanContext()).get();
        assertEquals(1, first.planId);
        assertEquals(2, first.entries.get(stored).slot.data.get(count).value);
        assertEquals("kept", first.entries.get(stored).slot.data.get(note).value);
        assertEquals(1, first.entries.get(unknown).slot.data.get(count).value);
        // Plan 1's descriptors are reported under its id, one count item per field.
        Map<Field, Descriptor> reported = session.reporter.reported.get(1);
        assertEquals(1, reported.get(stored).items.size());
        assertSame(count, reported.get(stored).items.get(0).handler);
        assertEquals(1, reported.get(unknown).items.get(0).transform.apply(null).value);

        // Plan 2 gets id 2 and builds on plan 1's change rather than the store's unchanged record:
        // count goes from 2 to 3, and unknown from 1 to 2.
        Snapshot second = (Snapshot) new TaskCompletionCallback(session, fields, write, new PlanContext()).get();
        assertEquals(2, second.planId);
        assertEquals(3, second.entries.get(stored).slot.data.get(count).value);
        assertEquals(2, second.entries.get(unknown).slot.data.get(count).value);
    }
}
