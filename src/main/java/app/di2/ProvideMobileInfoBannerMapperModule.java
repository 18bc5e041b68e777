/*
 * Returns the MobileInfoBannerMapper built by UiMapperModule.
 */
package app.di2;

import app.content.mapping.MobileInfoBannerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MobileInfoBannerMapper class.
 */
public abstract class ProvideMobileInfoBannerMapperModule implements Factory {

	/**
	 * Delegates to provideInfoBannerMapper with no inputs and throws NullPointerException on a
	 * null result.
	 */
	public static MobileInfoBannerMapper provideMobileInfoBannerMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideInfoBannerMapper());
	}
}
