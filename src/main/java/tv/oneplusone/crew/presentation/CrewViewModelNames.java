/*
 * Mutable static string holding a fully qualified view model class name.
 */
package tv.oneplusone.crew.presentation;

public abstract class CrewViewModelNames {
   public static String viewModelClassName = "tv.oneplusone.crew.presentation.ComposeCastAndCrewViewModel";
}
