package graphs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.Field;
import model.Handler;
import model.Slot;
import planning.Descriptor;
import planning.Payload;
import storage.Entry;
import storage.Reporter;

/**
 * Lays the descriptors that earlier plans reported over the stored records.
 */
public final class Graph {
    private final Reporter reporter;

    public Graph(Reporter reporter) {
        this.reporter = reporter;
    }

    /** Puts the latest reported descriptor of each asked field into the map. */
    public void fill(Map<Field, Descriptor> descriptors, Set<Field> fields) {
        synchronized (reporter) {
            for (Map<Field, Descriptor> byField : reporter.reported.values()) {
                for (Field field : fields) {
                    if (byField.containsKey(field)) {
                        descriptors.put(field, byField.get(field));
                    }
                }
            }
        }
    }

    /** Applies the descriptors to the slots; gives each field's Entry and adds the changed fields. */
    public HashMap<Field, Entry> resolve(Map<Field, Slot> slots, Map<Field, Descriptor> descriptors, Set<Field> changed) {
        HashMap<Field, Entry> entries = new HashMap<>();
        for (Map.Entry<Field, Slot> slot : slots.entrySet()) {
            Descriptor descriptor = descriptors.get(slot.getKey());
            Payload info = null;
            if (descriptor != null) {
                HashSet<Handler> touched = new HashSet<>();
                descriptor.applyTo(slot.getValue(), touched);
                info = new Payload(touched);
                changed.add(slot.getKey());
            }
            entries.put(slot.getKey(), new Entry(slot.getValue(), info));
        }
        return entries;
    }
}
