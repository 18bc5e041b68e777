/*
 * Returns the ScoreRepository that AppComponent.provideUserPrefs builds from a SharedPreferences
 * instance; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import android.content.SharedPreferences;

import preferences.ScoreRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class PreferenceStoreProvider implements Factory
{
	public static ScoreRepository providePreferenceStore(AppComponent appComponent, SharedPreferences sharedPreferences)
	{
		return checkNotNull(appComponent.provideUserPrefs(sharedPreferences));
	}
}
