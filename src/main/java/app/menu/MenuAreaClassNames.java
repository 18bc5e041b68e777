/*
 * Holds the same non-final static class-name string as MenuAreaClassNameHolder.
 */
package app.menu;

public abstract class MenuAreaClassNames {
    public static String menuViewModelClassName = "com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel";
}
