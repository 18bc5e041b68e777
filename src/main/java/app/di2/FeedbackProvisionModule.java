package app.di2;

import inject.DiModule;
import inject.NullChecks;
import settings.SettingsStorage;
import subtitles.SubtitleController;

public abstract class FeedbackProvisionModule implements  DiModule {

	/**
	 * Settings storage is forwarded to the component, which returns the SubtitleController.
	 */
	public static SubtitleController provideFeedbackUseCase(AppComponent component, SettingsStorage settingsStorage) {
		return NullChecks.checkNotNull(component.provideSubtitleController(settingsStorage));
	}
}
