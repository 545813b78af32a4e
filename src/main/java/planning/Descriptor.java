package planning;

import common.FieldValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.Field;
import model.Handler;
import model.Slot;
import model.State;

/**
 * A change to one record: its items, applied in order.
 */
public final class Descriptor {
    public final Field field;
    public final List<Item> items;

    public Descriptor(Field field, List<Item> items) {
        this.field = field;
        this.items = items;
    }

    /**
     * The change that sets the slot's current values: of the payload's handlers, or of all of them
     * when the payload is null. Null when the payload is empty.
     */
    public static Descriptor of(Slot slot, Payload payload) {
        if (payload != null && payload.handlers.isEmpty()) {
            return null;
        }
        List<Item> items = new ArrayList<>();
        for (Map.Entry<Handler, FieldValue> entry : slot.data.entrySet()) {
            if (payload == null || payload.handlers.contains(entry.getKey())) {
                FieldValue value = entry.getValue();
                items.add(new Item(entry.getKey(), current -> value));
            }
        }
        return new Descriptor(slot.field, items);
    }

    /** Applies the items to the slot, which then holds data, and adds their handlers to touched. */
    public void applyTo(Slot slot, Set<Handler> touched) {
        for (Item item : items) {
            FieldValue value = item.transform.apply(slot.data.get(item.handler));
            if (value != null) {
                slot.data.put(item.handler, value);
                touched.add(item.handler);
            }
        }
        slot.setState(State.SET);
    }
}
