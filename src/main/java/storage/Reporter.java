package storage;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import model.Field;
import planning.Descriptor;

/**
 * Keeps the descriptors that each plan reported, by plan id; the graph applies them to later reads.
 */
public final class Reporter {
    public final TreeMap<Integer, Map<Field, Descriptor>> reported = new TreeMap<>();

    public synchronized void report(int planId, Map<Field, Descriptor> byField) {
        reported.put(planId, new HashMap<>(byField));
    }
}
