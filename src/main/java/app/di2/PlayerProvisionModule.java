package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.locale2.LanguagePreferences;
import app.weblink.AssetWebLinkMapper;

public abstract class PlayerProvisionModule implements  DiModule {

	/**
	 * Language preferences are the only input UiMapperModule receives for this web link mapper.
	 */
	public static AssetWebLinkMapper providePlayerSource(UiMapperModule module, LanguagePreferences languagePreferences) {
		return NullChecks.checkNotNull(module.provideAssetWebLinkMapper(languagePreferences));
	}
}
