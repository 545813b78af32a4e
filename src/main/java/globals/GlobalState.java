/*
 * A single static int counter shared across the process, which starts at zero.
 */
package globals;

public final class GlobalState {
    public static int count;
}
