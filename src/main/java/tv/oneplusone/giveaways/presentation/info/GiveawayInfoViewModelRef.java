/*
 * Holds the fully qualified GiveawayInfoViewModel class name as a static string.
 */
package tv.oneplusone.giveaways.presentation.info;

public abstract class GiveawayInfoViewModelRef {
    public static String viewModelClassName = "tv.oneplusone.giveaways.presentation.info.GiveawayInfoViewModel";
}
