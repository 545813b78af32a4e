package planning;

/**
 * The condition a Record is applied under: whether the record must exist.
 */
public final class Flags {
    public final boolean exists;

    private Flags(boolean exists) {
        this.exists = exists;
    }

    public static Flags of(boolean exists) {
        return new Flags(exists);
    }
}
