package helpers;

/**
 * The process-wide helper that LoaderHolder shares next to the module loader.
 */
public final class VersionHelper {
}
