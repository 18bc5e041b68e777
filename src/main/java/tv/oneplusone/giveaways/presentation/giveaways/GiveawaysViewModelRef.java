/*
 * Holds the fully qualified GiveawaysViewModel class name as a static string.
 */
package tv.oneplusone.giveaways.presentation.giveaways;

public abstract class GiveawaysViewModelRef {
    public static String viewModelClassName = "tv.oneplusone.giveaways.presentation.giveaways.GiveawaysViewModel";
}
