package storage;

import common.FieldValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.Field;
import model.Handler;
import model.Slot;
import model.State;

/**
 * The stored records of a session.
 */
public final class SlotStore {
    public final Map<Field, Map<Handler, FieldValue>> records = new HashMap<>();

    /** A fresh Slot for every asked field; an invalid, empty one where nothing is stored. */
    public HashMap<Field, Slot> getAll(Set<Field> fields) {
        HashMap<Field, Slot> slots = new HashMap<>();
        for (Field field : fields) {
            Map<Handler, FieldValue> data = records.get(field);
            slots.put(field, data == null ? new Slot(field, Map.of(), State.INVALID) : new Slot(field, data, State.SET));
        }
        return slots;
    }
}
