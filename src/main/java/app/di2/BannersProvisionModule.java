/*
 * Supplies a PromoCatfishBannerNameIdTransformer from AppModule3 with no extra inputs, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BannersProvisionModule implements  Factory {

	public static PromoCatfishBannerNameIdTransformer provideBannersRemoteConfig(AppModule3 module) {
		return Preconditions.checkNotNull(module.providePromoCatfishBannerNameIdTransformer());
	}
}
