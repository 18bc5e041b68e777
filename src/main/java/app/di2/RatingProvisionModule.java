package app.di2;

import inject.DiModule;
import inject.NullChecks;
import orientation.NavigationArgs;

public abstract class RatingProvisionModule implements  DiModule {

	/**
	 * The component supplies NavigationArgs with no inputs, null-checked before return.
	 */
	public static NavigationArgs provideRatingStore(AppComponent component) {
		return NullChecks.checkNotNull(component.provideNavigationArgs());
	}
}
