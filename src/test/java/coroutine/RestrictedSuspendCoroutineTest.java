/*
 * Checks that a RestrictedSuspendCoroutine accepts a completion only when its context is the empty
 * one, and accepts no completion at all.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class RestrictedSuspendCoroutineTest {
    /**
     * A minimal subclass so the test can construct the coroutine.
     */
    static final class Restricted extends RestrictedSuspendCoroutine {
        Restricted(Continuation completion) {
            super(completion);
        }
    }

    @Test
    public void acceptsOnlyTheEmptyContext() {
        Continuation empty = () -> EmptyCoroutineContext.INSTANCE;
        assertSame(EmptyCoroutineContext.INSTANCE, new Restricted(empty).getContext());
        // A null completion is accepted without an exception.
        new Restricted(null);
        CoroutineContext other = new CoroutineContext() {
        };
        try {
            // Any other context makes the constructor throw IllegalArgumentException with this
            // message.
            new Restricted(() -> other);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Coroutines with restricted suspension must have EmptyCoroutineContext", e.getMessage());
        }
    }
}
