package app.di2;

import android.content.SharedPreferences;

import app.avocado.RatingState;
import inject.DiModule;
import inject.NullChecks;

public abstract class SettingsProvisionModule implements  DiModule {

	/**
	 * Returns the component's RatingState for these preferences; nothing is cached at this level.
	 */
	public static RatingState provideSettingsStore(AppComponent component, SharedPreferences preferences) {
		return NullChecks.checkNotNull(component.provideRatingState(preferences));
	}
}
