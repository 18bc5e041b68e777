/*
 * Declares the injection call GiveawaysHiltFragment makes on its fragment component.
 */
package tv.oneplusone.giveaways.presentation.giveaways;

public interface GiveawaysEntryPoint {
    void injectGiveawaysFragment(GiveawaysFragment fragment);
}
