/*
 * Callback for changes to three values with a flag, and to four bounds.
 */
package ui;

public interface ValueListener {
    void onValuesChanged(int first, int second, int third, boolean flag);

    void onBoundsChanged(int first, int second, int third, int fourth);
}
