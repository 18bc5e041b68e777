/*
 * Holds the same ShortsViewModel class name string in a second mutable static field.
 */
package tv.oneplusone.shorts.ui.screen;

public abstract class ShortsViewModelClassNameAlt {
    public static String shortsViewModelClassNameAlt = "tv.oneplusone.shorts.ui.screen.ShortsViewModel";
}
