/*
 * Holds the same SpotlightViewModel class name string in a second mutable static field.
 */
package tv.oneplusone.spotlight.presentation.compose;

public abstract class SpotlightViewModelClassNameAlt {
    public static String viewModelClassNameAlt = "tv.oneplusone.spotlight.presentation.compose.SpotlightViewModel";
}
