/*
 * Declares the injection call GiveawayTermsHiltFragment makes on its fragment component.
 */
package tv.oneplusone.giveaways.presentation.terms;

public interface GiveawayTermsEntryPoint {
    void injectGiveawayTermsFragment(GiveawayTermsFragment fragment);
}
