/*
 * The flag is hard-wired: isEnabled returns true on every call.
 */
package tv.oneplusone.spotlight.presentation.compose;

public abstract class SpotlightFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
