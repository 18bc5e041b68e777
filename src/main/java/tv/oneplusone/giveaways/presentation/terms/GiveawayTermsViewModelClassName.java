/*
 * Holds the fully qualified GiveawayTermsViewModel class name as a static string.
 */
package tv.oneplusone.giveaways.presentation.terms;

public abstract class GiveawayTermsViewModelClassName {
    public static String viewModelClassName = "tv.oneplusone.giveaways.presentation.terms.GiveawayTermsViewModel";
}
