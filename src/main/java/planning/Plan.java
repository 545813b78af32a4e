package planning;

import app.PlanContext;

import java.util.HashSet;
import java.util.List;

import model.Field;
import model.Handler;
import model.Slot;

/**
 * One planned write: its id, its context, the records computed from the state it saw and the
 * descriptors it applies.
 */
public final class Plan {
    public final int id;
    public final PlanContext context;
    public final List<Record> records;
    public final List<Descriptor> descriptors;

    Plan(int id, PlanContext context, List<Record> records, List<Descriptor> descriptors) {
        this.id = id;
        this.context = context;
        this.records = records;
        this.descriptors = descriptors;
    }

    public HashSet<Field> fields() {
        HashSet<Field> fields = new HashSet<>();
        for (Descriptor descriptor : descriptors) {
            fields.add(descriptor.field);
        }
        return fields;
    }

    /** Applies this plan's descriptors to the slot; gives the handlers touched, earlier ones included. */
    public Payload payloadFor(Slot slot, Payload earlier) {
        HashSet<Handler> touched = earlier == null ? new HashSet<>() : new HashSet<>(earlier.handlers);
        for (Descriptor descriptor : descriptors) {
            if (descriptor.field == slot.field) {
                descriptor.applyTo(slot, touched);
            }
        }
        return new Payload(touched);
    }
}
