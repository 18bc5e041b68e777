/*
 * The flag is hard-wired: isEnabled returns true on every call.
 */
package tv.oneplusone.shorts.ui.screen;

public abstract class ShortsPlaybackFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
