/*
 * Supplies NavigationArgs from the AppComponent with no inputs; null throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import orientation.NavigationArgs;

public abstract class RatingProvisionModule implements  Factory {

	public static NavigationArgs provideRatingStore(AppComponent component) {
		return Preconditions.checkNotNull(component.provideNavigationArgs());
	}
}
