/*
 * Returns the DeepLinkMapper built by UiMapperModule.
 */
package app.di2;

import app.deeplink3.DeepLinkMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DeepLinkMapper class.
 */
public abstract class ProvideDeepLinkMapperModule implements Factory {

	/**
	 * Takes no inputs. A null result from provideDeepLinkMapper throws NullPointerException.
	 */
	public static DeepLinkMapper provideDeepLinkMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideDeepLinkMapper());
	}
}
