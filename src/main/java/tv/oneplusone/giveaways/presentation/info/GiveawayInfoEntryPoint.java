/*
 * Declares the injection call GiveawayInfoHiltFragment makes on its fragment component.
 */
package tv.oneplusone.giveaways.presentation.info;

public interface GiveawayInfoEntryPoint {
    void injectGiveawayInfoFragment(GiveawayInfoFragment fragment);
}
