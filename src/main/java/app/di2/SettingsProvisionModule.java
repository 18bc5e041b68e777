/*
 * Supplies a RatingState that the AppComponent builds from the SharedPreferences; a null state
 * throws NullPointerException rather than being returned.
 */
package app.di2;

import android.content.SharedPreferences;

import app.avocado.RatingState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsProvisionModule implements  Factory {

	public static RatingState provideSettingsStore(AppComponent component, SharedPreferences preferences) {
		return Preconditions.checkNotNull(component.provideRatingState(preferences));
	}
}
