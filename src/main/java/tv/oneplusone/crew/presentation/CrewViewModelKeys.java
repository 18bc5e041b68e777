/*
 * Holds a mutable static string naming the crew view model class.
 */
package tv.oneplusone.crew.presentation;

public abstract class CrewViewModelKeys {
   public static String abstractCollectionFactoryKey = "tv.oneplusone.crew.presentation.ComposeCastAndCrewViewModel";
}
