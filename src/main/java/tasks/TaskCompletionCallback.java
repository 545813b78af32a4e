/*
 * One class serves three interfaces, and each method reads the four Object fields as different
 * types. onResult treats them as a task host, an AtomicBoolean, a TaskCompletionSource and a
 * Dispatcher. create treats them as four container keys. get treats them as a Session, a set of
 * fields, a list of descriptors and a plan context. An instance only works for the method whose
 * types it was built with; any other call fails with ClassCastException.
 */
package tasks;

import analytics.Analytics;

import app.PlanContext;
import params.RequestParams;

import common.FieldValue;
import common.Preconditions;

import components.Component;
import components.Container;
import components.Key;

import com.google.android.gms.tasks.TaskCompletionSource;

import graphs.Graph;

import hosting.TaskHost;

import inject.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.Dispatcher;
import listeners.Listener;
import listeners.Observer;

import model.Builder;
import model.Field;
import model.Handler;
import model.Slot;
import model.State;

import planning.Descriptor;
import planning.Flags;
import planning.Item;
import planning.Payload;
import planning.Plan;
import planning.Record;

import results.Result;

import runner.TaskFactory;
import runner.TaskRunner;

import storage.Entry;
import storage.Reporter;
import storage.Session;
import storage.Snapshot;

public final class TaskCompletionCallback implements Component, Listener, Observer {
    public final Object owner;
    public final Object fulfilled;
    public final Object completionSource;
    public final Object executor;

    public TaskCompletionCallback(Object owner, Object fulfilled, Object completionSource, Object executor) {
        this.owner = owner;
        this.fulfilled = fulfilled;
        this.completionSource = completionSource;
        this.executor = executor;
    }

    @Override
    public void onResult(Object taskOrResult) {
        Result result = (Result) taskOrResult;
        TaskHost host = (TaskHost) owner;
        if (((AtomicBoolean) fulfilled).compareAndSet(false, true)) {
            TaskCompletionSource source = (TaskCompletionSource) this.completionSource;
            // Throws if the task was already completed some other way while the flag was still
            // false.
            Preconditions.check("Already fulfilled first user task", !source.getTask().isComplete());
            source.setResult(result);
        } else {
            TaskFactory factory = new TaskFactory(14, host, result);
            Dispatcher dispatcher = (Dispatcher) executor;
            dispatcher.execute(factory);
        }
    }

    @Override
    public Object create(Container container) {
        RequestParams params = (RequestParams) container.getInstance(RequestParams.class);
        Provider firebaseProvider = container.getProvider(Analytics.class);
        Executor execPool = (Executor) container.getByKey((Key) owner);
        Executor databaseExecutor = (Executor) container.getByKey((Key) fulfilled);
        Executor httpExecutor = (Executor) container.getByKey((Key) completionSource);
        ScheduledExecutorService firebaseExecutor = (ScheduledExecutorService) container.getByKey((Key) executor);
        return new TaskRunner(params, execPool, databaseExecutor, httpExecutor, firebaseExecutor, firebaseProvider);
    }

    @Override
    public Object get() {
        Session session = (Session) owner;
        HashSet sessionSet = (HashSet) fulfilled;
        HashMap map = session.slotStore.getAll(sessionSet);
        HashSet set = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Remembers the fields whose slots are invalid, so that the plan loop below can clear
            // their payloads.
            if (!((Slot) entry.getValue()).isValid()) {
                set.add((Field) entry.getKey());
            }
        }
        Graph graph = session.graph;
        HashMap initial = new HashMap();
        graph.fill(initial, map.keySet());
        // Each descriptor's field must have an entry in this map; otherwise the lookup below
        // throws NullPointerException.
        HashMap entries = graph.resolve(map, initial, new HashSet());
        ArrayList list = new ArrayList();
        List descriptors = (List) this.completionSource;
        Iterator iterator = descriptors.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The builder is reset for each descriptor, so values never carry over between
            // records.
            Builder builder = null;
            if (!hasNext) {
                break;
            }
            Descriptor descriptor = (Descriptor) iterator.next();
            Slot slot = ((Entry) entries.get(descriptor.field)).slot;
            for (Item item : (List<Item>) descriptor.items) {
                Handler handler = item.handler;
                FieldValue value = slot.data.get(handler);
                FieldValue transformed = item.transform.apply(value);
                // Null transforms are skipped. A descriptor whose items all transform to null adds
                // no Record to the list.
                if (transformed != null) {
                    if (builder == null) {
                        builder = new Builder();
                    }
                    builder.put(transformed, item.handler);
                }
            }
            if (builder != null) {
                // The payload is derived from the keys of the built result, and the record is
                // always flagged true.
                Payload payload = Builder.payloadOf(builder.build().keys());
                Flags flags = Flags.of(true);
                Field field = descriptor.field;
                list.add(new Record(field, builder, payload, flags));
            }
        }
        Plan plan = session.planner.createPlan((PlanContext) this.executor, list, descriptors);
        HashMap byField = new HashMap();
        for (Field field : (HashSet<Field>) plan.fields()) {
            Slot slot = ((Entry) entries.get(field)).slot;
            Payload payload = plan.payloadFor(slot, ((Entry) entries.get(field)).info);
            if (set.contains(field)) {
                // Invalid fields still get a Descriptor, but with a null payload.
                payload = null;
            }
            Descriptor resolved = Descriptor.of(slot, payload);
            // Descriptor.of may return null; such fields are left out of the reported map.
            if (resolved != null) {
                byField.put(field, resolved);
            }
            // The reset to UNSET happens only after the slot has been read for its descriptor, so
            // the descriptor reflects the slot's state before the reset.
            if (!slot.isValid()) {
                slot.setState(State.UNSET);
            }
        }
        Reporter reporter = session.reporter;
        int planId = plan.id;
        // The same plan id is reported and stored in the returned snapshot, which ties the two
        // together.
        reporter.report(planId, byField);
        return Snapshot.of(planId, entries);
    }
}
