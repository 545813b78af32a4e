/*
 * A callback that receives a result typed only as Object.
 */
package listeners;

public interface Listener {
    void onResult(Object result);
}
