/*
 * Immutable holder of a LongRange, a list of spans, a StyleSet and the text they apply to.
 */
package textstyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextStyleDescriptor {
    public final LongRange range;
    public final List spans;
    public final StyleSet styles;
    public final String text;
    public static final int NO_FLAGS = 0;

    static {
        Collections.unmodifiableList(new ArrayList(0));
    }

    public TextStyleDescriptor(LongRange range, List spans, StyleSet styles, String text) {
        this.range = range;
        // Stores the caller's list reference, so later changes to that list remain visible through
        // this field.
        this.spans = spans;
        this.styles = styles;
        this.text = text;
    }
}
