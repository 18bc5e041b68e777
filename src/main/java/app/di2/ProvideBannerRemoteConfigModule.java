/*
 * Builds the RemoteBannerConfig through AppModule2 from a remote banner data source and a
 * name-to-id transformer for promo catfish banners.
 */
package app.di2;

import app.remotebanner.RemoteBannerDataSource;
import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer;
import tv.oneplusone.feature.banners.remote_config.RemoteBannerConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RemoteBannerConfig class.
 */
public abstract class ProvideBannerRemoteConfigModule implements Factory {

	/**
	 * The arguments go to provideRemoteConfigCatfishBannerManager in declared order. A null result
	 * is rejected with NullPointerException.
	 */
	public static RemoteBannerConfig provideBannerRemoteConfig(
			AppModule2 appModule, RemoteBannerDataSource remoteBannerDataSource, PromoCatfishBannerNameIdTransformer promoRemoteNameTransformer
	) {
        return Preconditions.checkNotNull(appModule.provideRemoteConfigCatfishBannerManager(remoteBannerDataSource, promoRemoteNameTransformer));
	}
}
