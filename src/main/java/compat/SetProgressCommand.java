package compat;

/**
 * Empty abstract marker, used only as the set-progress entry's class argument.
 */
public abstract class SetProgressCommand extends command.CommandBase {
}
