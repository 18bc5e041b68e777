package app.di2;

import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PromoUiMapper class.
 */
public abstract class ProvidePromoCodeModule implements DiModule {

	/**
	 * PromoUiMapper is built by providePromoCodeModel from the ResourceProvider, which is
	 * forwarded unchanged.
	 */
	public static PromoUiMapper providePromoCode(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider
	) {
        return NullChecks.checkNotNull(uiMapperModule.providePromoCodeModel(resourceProvider));
	}
}
