package app.di2;

import app.deeplink3.DeepLinkMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for DeepLinkMapper class.
 */
public abstract class ProvideDeepLinkMapperModule implements DiModule {

	/**
	 * The deep link mapper needs nothing but the UI mapper module.
	 */
	public static DeepLinkMapper provideDeepLinkMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideDeepLinkMapper());
	}
}
