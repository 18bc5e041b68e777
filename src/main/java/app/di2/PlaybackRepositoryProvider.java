/*
 * Returns the SchedulerProvider that ClientComponent.provideLanguageRepository builds from
 * LanguagePreferences, its only input; checkNotNull throws NullPointerException if the component
 * returns null.
 */
package app.di2;

import app.locale2.LanguagePreferences;
import app.provider.SchedulerProvider;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class PlaybackRepositoryProvider implements Factory
{
	public static SchedulerProvider providePlaybackRepository(
		ClientComponent clientComponent,
		LanguagePreferences languagePreferences
	) {
		return checkNotNull(clientComponent.provideLanguageRepository(languagePreferences));
	}
}
