/*
 * Returns the AdBannerComposeViewProvider that AppModule2 builds, with no inputs of its own.
 */
package app.di2;

import app.banner.AdBannerComposeViewProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AdBannerComposeViewProvider class.
 */
public abstract class ProvideAdBannerViewProviderModule implements Factory {

	/**
	 * The result of provideViewProvider is checked for null before it is returned.
	 */
	public static AdBannerComposeViewProvider provideAdBannerViewProvider(
			AppModule2 appModule
	) {
        return Preconditions.checkNotNull(appModule.provideViewProvider());
	}
}
