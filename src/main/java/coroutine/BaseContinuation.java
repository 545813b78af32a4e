package coroutine;

import coroutines.Continuation;

/**
 * The base of continuations that are created with the completion they resume.
 */
public abstract class BaseContinuation implements Continuation {
    public BaseContinuation(Continuation completion) {
    }
}
