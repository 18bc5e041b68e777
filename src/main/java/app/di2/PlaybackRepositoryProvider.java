package app.di2;

import app.locale2.LanguagePreferences;
import app.provider.SchedulerProvider;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class PlaybackRepositoryProvider implements DiModule
{
	/**
	 * Returns a SchedulerProvider built by provideLanguageRepository from the given
	 * LanguagePreferences.
	 */
	public static SchedulerProvider providePlaybackRepository(
		ClientComponent clientComponent,
		LanguagePreferences languagePreferences
	) {
		return checkNotNull(clientComponent.provideLanguageRepository(languagePreferences));
	}
}
