/*
 * Returns its argument unchanged, or throws NullPointerException with a fixed message when it is
 * null.
 */
package checks;

public final class ArgChecks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
