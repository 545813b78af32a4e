package textstyle;

/**
 * The set of styles a TextStyleDescriptor applies to its text.
 */
public interface StyleSet {
}
