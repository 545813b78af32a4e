package storage;

import model.Slot;
import planning.Payload;

/**
 * A record as the graph resolved it: its slot, and the handlers that earlier writes changed
 * (null when none did).
 */
public final class Entry {
    public final Slot slot;
    public final Payload info;

    public Entry(Slot slot, Payload info) {
        this.slot = slot;
        this.info = info;
    }
}
