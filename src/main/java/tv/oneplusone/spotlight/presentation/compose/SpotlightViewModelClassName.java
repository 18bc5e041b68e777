/*
 * Holds the fully qualified SpotlightViewModel class name as a mutable static string.
 */
package tv.oneplusone.spotlight.presentation.compose;

public abstract class SpotlightViewModelClassName {
    public static String viewModelClassName = "tv.oneplusone.spotlight.presentation.compose.SpotlightViewModel";
}
