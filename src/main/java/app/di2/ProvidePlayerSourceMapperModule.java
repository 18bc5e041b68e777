/*
 * Provides a PlayerSourceMapper, which UiMapperModule builds over SettingsStorage.
 */
package app.di2;

import settings.SettingsStorage;
import player.mapping.PlayerSourceMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlayerSourceMapper class.
 */
public abstract class ProvidePlayerSourceMapperModule implements Factory {

	/**
	 * Forwards the storage to provideSettingsStorageMapper. Preconditions.checkNotNull throws
	 * NullPointerException if it returns null.
	 */
	public static PlayerSourceMapper providePlayerSourceMapper(
			UiMapperModule uiMapperModule, SettingsStorage settingsStorage
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideSettingsStorageMapper(settingsStorage));
	}
}
