/*
 * Builds a PromoUiMapper in UiMapperModule from a ResourceProvider.
 */
package app.di2;

import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PromoUiMapper class.
 */
public abstract class ProvidePromoCodeModule implements Factory {

	/**
	 * Delegates to providePromoCodeModel with the resources. Preconditions.checkNotNull throws
	 * NullPointerException when it returns null.
	 */
	public static PromoUiMapper providePromoCode(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider
	) {
        return Preconditions.checkNotNull(uiMapperModule.providePromoCodeModel(resourceProvider));
	}
}
