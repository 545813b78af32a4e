package components;

/**
 * Names one of several instances of the same type in a Container; compared by identity.
 */
public final class Key {
}
