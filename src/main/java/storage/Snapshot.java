package storage;

import java.util.Map;

import model.Field;

/**
 * The records as a plan left them, under the plan's id.
 */
public final class Snapshot {
    public final int planId;
    public final Map<Field, Entry> entries;

    private Snapshot(int planId, Map<Field, Entry> entries) {
        this.planId = planId;
        this.entries = entries;
    }

    public static Snapshot of(int planId, Map<Field, Entry> entries) {
        return new Snapshot(planId, entries);
    }
}
