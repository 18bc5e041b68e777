package app.di2;

import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer;

import inject.DiModule;
import inject.NullChecks;

public abstract class BannersProvisionModule implements  DiModule {

	/**
	 * The transformer comes straight from AppModule3 with no inputs, null-checked before return.
	 */
	public static PromoCatfishBannerNameIdTransformer provideBannersRemoteConfig(AppModule3 module) {
		return NullChecks.checkNotNull(module.providePromoCatfishBannerNameIdTransformer());
	}
}
