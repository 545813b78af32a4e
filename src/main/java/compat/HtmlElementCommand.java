/*
 * Empty abstract CommandBase subtype that marks the argument type of HTML-element navigation
 * actions.
 */
package compat;

public abstract class HtmlElementCommand extends command.CommandBase {
}
