/*
 * Holds the fully qualified ShortsViewModel class name as a mutable static string.
 */
package tv.oneplusone.shorts.ui.screen;

public abstract class ShortsViewModelClassName {
    public static String shortsViewModelClassName = "tv.oneplusone.shorts.ui.screen.ShortsViewModel";
}
