package common;

/**
 * A value stored under a Handler in a record.
 */
public final class FieldValue {
    public final Object value;

    public FieldValue(Object value) {
        this.value = value;
    }
}
