/*
 * Immutable pair of long start and end bounds; the constructor does not check their order.
 */
package textstyle;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
