package app.di2;

import android.content.Context;

import app.avocado.RateEnvironment;
import inject.DiModule;
import inject.NullChecks;
import preferencestorage.UserPreferences;

public abstract class DownloadSourceProvisionModule implements  DiModule {

	/**
	 * Context and RateEnvironment are forwarded in that order; the component returns
	 * UserPreferences, null-checked.
	 */
	public static UserPreferences provideDownloadSource(AppComponent component, Context context, RateEnvironment environment) {
		return NullChecks.checkNotNull(component.provideUserPreferences(context, environment));
	}
}
