package planning;

import model.Builder;
import model.Field;

/**
 * The values a write computed for one record from its current state, with the handlers they
 * cover and the condition they hold under.
 */
public final class Record {
    public final Field field;
    public final Builder values;
    public final Payload payload;
    public final Flags flags;

    public Record(Field field, Builder values, Payload payload, Flags flags) {
        this.field = field;
        this.values = values;
        this.payload = payload;
        this.flags = flags;
    }
}
