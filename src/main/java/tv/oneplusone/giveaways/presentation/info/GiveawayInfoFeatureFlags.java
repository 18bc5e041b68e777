/*
 * isEnabled always returns true, so every check takes the enabled path.
 */
package tv.oneplusone.giveaways.presentation.info;

public abstract class GiveawayInfoFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
