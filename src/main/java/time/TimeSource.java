/*
 * Supplies the current time as a long.
 */
package time;

public interface TimeSource {
    long currentTime();
}
