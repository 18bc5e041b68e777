/*
 * Holds the fully qualified PlayerViewModel class name as a mutable static string.
 */
package tv.oneplusone.shorts.ui.screen;

public abstract class PlayerViewModelClassName {
    public static String playerViewModelClassName = "tv.oneplusone.shorts.ui.screen.PlayerViewModel";
}
