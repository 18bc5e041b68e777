package app.di2;

import app.content.mapping.PromotionGroupMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PromotionGroupMapper class.
 */
public abstract class ProvidePromotionGroupMapperModule implements DiModule {

	/**
	 * The promotion group mapper takes no inputs beyond the UI mapper module.
	 */
	public static PromotionGroupMapper providePromotionGroupMapper(
			UiMapperModule uiMapperModule
	) {
        return NullChecks.checkNotNull(uiMapperModule.providePromotionGroupUiMapper());
	}
}
