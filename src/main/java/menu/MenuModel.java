package menu;

/**
 * A menu that a MenuCallback hears about.
 */
public interface MenuModel {
}
