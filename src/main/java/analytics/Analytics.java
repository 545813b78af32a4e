package analytics;

/**
 * The analytics service that a TaskRunner reports to; the caller hands it in.
 */
public interface Analytics {
}
