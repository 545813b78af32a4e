/*
 * A callback told when a menu closes and asked whether it handles a submenu that opened.
 */
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
