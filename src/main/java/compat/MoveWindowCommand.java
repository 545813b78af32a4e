/*
 * Empty abstract CommandBase subtype that marks the argument type of the move-window action.
 */
package compat;

public abstract class MoveWindowCommand extends command.CommandBase {
}
