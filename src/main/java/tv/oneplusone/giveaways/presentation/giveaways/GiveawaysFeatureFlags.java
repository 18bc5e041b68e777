/*
 * isEnabled always returns true, so every check takes the enabled path.
 */
package tv.oneplusone.giveaways.presentation.giveaways;

public abstract class GiveawaysFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
