package command;

/**
 * Base of the empty command markers that the accessibility action table names.
 */
public abstract class CommandBase {
}
