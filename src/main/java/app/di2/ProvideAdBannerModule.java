/*
 * Produces an AdBannerProvider from AppModule2, combining the asset ad-banner use case with a
 * banner mapper.
 */
package app.di2;

import app.advertising.mapper.AdBannerMapper;
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider;
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AdBannerProvider class.
 */
public abstract class ProvideAdBannerModule implements Factory {

	/**
	 * Both collaborators go straight to provideAdBannerProvider. checkNotNull turns a null
	 * provider into an immediate NullPointerException instead of a later failure.
	 */
	public static AdBannerProvider provideAdBanner(
			AppModule2 appModule, GetAssetAdBannerUseCase getAssetAdBannerUseCase, AdBannerMapper adBannerDataMapper
	) {
        return Preconditions.checkNotNull(appModule.provideAdBannerProvider(getAssetAdBannerUseCase, adBannerDataMapper));
	}
}
