/*
 * Supplies a value on demand through get, typed only as Object.
 */
package listeners;

public interface Observer {
    Object get();
}
