package model;

public enum State {
    // Nothing is known about the record.
    INVALID,
    // The record is known to hold nothing.
    UNSET,
    // The record holds data.
    SET
}
