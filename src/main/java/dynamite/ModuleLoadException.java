/*
 * A checked exception carrying a message and the underlying cause, which may be null.
 */
package dynamite;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
