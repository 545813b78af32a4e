package app;

/**
 * What a local write is planned under; a Plan keeps it.
 */
public final class PlanContext {
}
