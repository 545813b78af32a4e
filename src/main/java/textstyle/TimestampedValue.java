/*
 * Immutable pairing of a SpanValue with the long timestamp recorded alongside it.
 */
package textstyle;

public final class TimestampedValue {
    public final long timestamp;
    public final SpanValue value;

    public TimestampedValue(long timestamp, SpanValue value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
