package model;

/**
 * The key of one record; compared by identity.
 */
public final class Field {
}
