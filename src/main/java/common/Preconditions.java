/*
 * Throws IllegalStateException carrying the message whenever the condition is false.
 */
package common;

public final class Preconditions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
