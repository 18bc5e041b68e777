/*
 * Supplies an AssetWebLinkMapper that UiMapperModule builds from the LanguagePreferences; a null
 * mapper throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.locale2.LanguagePreferences;
import app.weblink.AssetWebLinkMapper;

public abstract class PlayerProvisionModule implements  Factory {

	public static AssetWebLinkMapper providePlayerSource(UiMapperModule module, LanguagePreferences languagePreferences) {
		return Preconditions.checkNotNull(module.provideAssetWebLinkMapper(languagePreferences));
	}
}
