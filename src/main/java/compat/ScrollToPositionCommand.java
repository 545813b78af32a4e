package compat;

/**
 * Empty abstract marker, used only as the scroll-to-position entry's class argument.
 */
public abstract class ScrollToPositionCommand extends command.CommandBase {
}
