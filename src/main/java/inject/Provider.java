package inject;

/**
 * Fetches an instance when it is asked for, not before.
 */
public interface Provider {
    Object get();
}
