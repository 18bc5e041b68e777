/*
 * Holds the same PlayerViewModel class name string in a second mutable static field.
 */
package tv.oneplusone.shorts.ui.screen;

public abstract class PlayerViewModelClassNameAlt {
    public static String playerViewModelClassNameAlt = "tv.oneplusone.shorts.ui.screen.PlayerViewModel";
}
