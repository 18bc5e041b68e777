/*
 * isEnabled always returns true, so every check takes the enabled path.
 */
package tv.oneplusone.giveaways.presentation.terms;

public abstract class GiveawayTermsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
