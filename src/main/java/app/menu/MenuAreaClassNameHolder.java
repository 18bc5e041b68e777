/*
 * Holds a public, non-final static string naming the menu view model class.
 */
package app.menu;

public abstract class MenuAreaClassNameHolder {
    public static String menuViewModelClassName = "com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel";
}
