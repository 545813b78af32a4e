package planning;

import java.util.Set;

import model.Handler;

/**
 * The handlers that a change touched.
 */
public final class Payload {
    public final Set<Handler> handlers;

    public Payload(Set<Handler> handlers) {
        this.handlers = handlers;
    }
}
