/*
 * Holds one record's handler-to-value map along with its State. The constructor copies the given
 * map, so later writes through data leave the caller's map untouched.
 */
package model;

import common.FieldValue;

import java.util.HashMap;
import java.util.Map;

/**
 * One record's data as a write sees it.
 */
public final class Slot {
    public final Field field;
    public final Map<Handler, FieldValue> data;
    private State state;

    public Slot(Field field, Map<Handler, FieldValue> data, State state) {
        this.field = field;
        this.data = new HashMap<>(data);
        this.state = state;
    }

    /**
     * Both UNSET and SET count as valid; only INVALID does not.
     */
    public boolean isValid() {
        return state != State.INVALID;
    }

    public void setState(State state) {
        this.state = state;
    }
}
