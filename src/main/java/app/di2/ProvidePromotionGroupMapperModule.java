/*
 * Returns the PromotionGroupMapper that UiMapperModule builds.
 */
package app.di2;

import app.content.mapping.PromotionGroupMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PromotionGroupMapper class.
 */
public abstract class ProvidePromotionGroupMapperModule implements Factory {

	/**
	 * Takes no inputs besides the module. If providePromotionGroupUiMapper returns null,
	 * NullPointerException is thrown.
	 */
	public static PromotionGroupMapper providePromotionGroupMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.providePromotionGroupUiMapper());
	}
}
