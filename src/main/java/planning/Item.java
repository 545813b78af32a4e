package planning;

import common.FieldValue;

import java.util.function.UnaryOperator;

import model.Handler;

/**
 * Changes one handler's value: the transform takes the current value, possibly null, to the new one.
 */
public final class Item {
    public final Handler handler;
    public final UnaryOperator<FieldValue> transform;

    public Item(Handler handler, UnaryOperator<FieldValue> transform) {
        this.handler = handler;
        this.transform = transform;
    }
}
