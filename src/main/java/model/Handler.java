package model;

/**
 * A name inside a record; compared by identity.
 */
public final class Handler {
}
