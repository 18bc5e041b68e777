/*
 * Supplies an AssetInteractionViewModel that AppModule2 assembles from the asset repository,
 * reaction use case, analytics manager, session state and resource provider.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase;

import app.content3.AssetRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import assetdetail.interaction.AssetInteractionViewModel;
import app.resources2.ResourceProvider;
import session.UserSessionState;

public abstract class AssetDetailManagerProvisionModule implements  Factory {

	/**
	 * Each argument after the module goes straight to provideAssetInteractionViewModel. The only
	 * behaviour added here is the null check, which throws NullPointerException when the module
	 * returns null.
	 */
	public static AssetInteractionViewModel provideAssetDetailManager(AppModule2 module, AssetRepository assetRepository, AssetReactionUseCase reactionUseCase, AnalyticsManager analyticsManager, UserSessionState sessionState, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNull(module.provideAssetInteractionViewModel(assetRepository, reactionUseCase, analyticsManager, sessionState, resourceProvider));
	}
}
