/*
 * Empty abstract CommandBase subtype that marks the argument type of granularity-based movement
 * actions.
 */
package compat;

public abstract class MoveByGranularityCommand extends command.CommandBase {
}
