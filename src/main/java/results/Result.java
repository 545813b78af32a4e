package results;

/**
 * A result that a task delivers to its listener.
 */
public interface Result {
}
