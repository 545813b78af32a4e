package params;

/**
 * The app's parameters that every request carries.
 */
public final class RequestParams {
}
