package textstyle;

/**
 * The value a TimestampedValue carries.
 */
public interface SpanValue {
}
