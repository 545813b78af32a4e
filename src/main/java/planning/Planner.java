package planning;

import app.PlanContext;

import java.util.List;

/**
 * Creates the plans of a session's writes, with increasing ids.
 */
public final class Planner {
    private int lastId;

    public synchronized Plan createPlan(PlanContext context, List<Record> records, List<Descriptor> descriptors) {
        return new Plan(++lastId, context, records, descriptors);
    }
}
