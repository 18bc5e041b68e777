package app.di2;

import app.banner.AdBannerComposeViewProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AdBannerComposeViewProvider class.
 */
public abstract class ProvideAdBannerViewProviderModule implements DiModule {

	/**
	 * Takes no dependencies beyond the module. A null appModule throws NullPointerException.
	 */
	public static AdBannerComposeViewProvider provideAdBannerViewProvider(
			AppModule2 appModule
	) {
        return NullChecks.checkNotNull(appModule.provideViewProvider());
	}
}
