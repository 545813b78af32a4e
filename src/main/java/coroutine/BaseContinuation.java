package coroutine;

import coroutines.Continuation;

/**
 * A continuation that hands its result on to the completion it was created with.
 */
public abstract class BaseContinuation implements Continuation {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }
}
