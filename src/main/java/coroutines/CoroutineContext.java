/*
 * A marker type for coroutine contexts that declares no methods of its own.
 */
package coroutines;

public interface CoroutineContext {
}
