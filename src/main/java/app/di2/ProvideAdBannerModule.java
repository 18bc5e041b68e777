package app.di2;

import app.advertising.mapper.AdBannerMapper;
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider;
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AdBannerProvider class.
 */
public abstract class ProvideAdBannerModule implements DiModule {

	/**
	 * The ad banner use case comes first and the AdBannerMapper second, matching
	 * provideAdBannerProvider. Both are passed through unchanged.
	 */
	public static AdBannerProvider provideAdBanner(
			AppModule2 appModule, GetAssetAdBannerUseCase getAssetAdBannerUseCase, AdBannerMapper adBannerDataMapper
	) {
        return NullChecks.checkNotNull(appModule.provideAdBannerProvider(getAssetAdBannerUseCase, adBannerDataMapper));
	}
}
