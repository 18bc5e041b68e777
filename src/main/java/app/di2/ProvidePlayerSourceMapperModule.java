package app.di2;

import settings.SettingsStorage;
import player.mapping.PlayerSourceMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlayerSourceMapper class.
 */
public abstract class ProvidePlayerSourceMapperModule implements DiModule {

	/**
	 * PlayerSourceMapper is built from the SettingsStorage through provideSettingsStorageMapper on
	 * the UI mapper module.
	 */
	public static PlayerSourceMapper providePlayerSourceMapper(
			UiMapperModule uiMapperModule, SettingsStorage settingsStorage
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideSettingsStorageMapper(settingsStorage));
	}
}
