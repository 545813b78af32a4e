package compat;

/**
 * Empty abstract marker, used only as a class argument in the action table.
 */
public abstract class SetSelectionCommand extends command.CommandBase {
}
