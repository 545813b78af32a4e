/*
 * Produces an object when handed a Container; it is the one method implementers supply.
 */
package components;

public interface Component {
    Object create(Container container);
}
