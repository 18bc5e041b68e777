/*
 * Supplies a SubtitleController that the AppComponent builds from a SettingsStorage, throwing
 * NullPointerException if the component returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStorage;
import subtitles.SubtitleController;

public abstract class FeedbackProvisionModule implements  Factory {

	public static SubtitleController provideFeedbackUseCase(AppComponent component, SettingsStorage settingsStorage) {
		return Preconditions.checkNotNull(component.provideSubtitleController(settingsStorage));
	}
}
