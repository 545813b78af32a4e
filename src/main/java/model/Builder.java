/*
 * Gathers FieldValues keyed by Handler, where a repeated handler keeps only its last value. build
 * hands out a separate copy of the map, and payloadOf turns an enumeration of handlers into a
 * Payload.
 */
package model;

import common.FieldValue;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;

import planning.Payload;

/**
 * Collects new values by Handler.
 */
public final class Builder {
    private final Hashtable<Handler, FieldValue> values = new Hashtable<>();

    /**
     * Hashtable rejects nulls, so a null value or handler throws NullPointerException.
     */
    public void put(FieldValue value, Handler handler) {
        values.put(handler, value);
    }

    public Hashtable<Handler, FieldValue> build() {
        return new Hashtable<>(values);
    }

    public static Payload payloadOf(Enumeration<Handler> handlers) {
        return new Payload(new HashSet<>(Collections.list(handlers)));
    }
}
