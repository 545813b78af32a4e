/*
 * Anything that can report the CoroutineContext it runs in through getContext.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();
}
