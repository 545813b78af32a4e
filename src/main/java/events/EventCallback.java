/*
 * A callback told of coded events, each with a serializable payload, and of resets.
 */
package events;

import java.io.Serializable;

public interface EventCallback {
    void onEvent(int code, Serializable payload);

    void onReset();
}
