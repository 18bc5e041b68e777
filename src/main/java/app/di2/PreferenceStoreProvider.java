package app.di2;

import android.content.SharedPreferences;

import preferences.ScoreRepository;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class PreferenceStoreProvider implements DiModule
{
	/**
	 * Returns a ScoreRepository built by provideUserPrefs over the given SharedPreferences.
	 */
	public static ScoreRepository providePreferenceStore(AppComponent appComponent, SharedPreferences sharedPreferences)
	{
		return checkNotNull(appComponent.provideUserPrefs(sharedPreferences));
	}
}
