package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.config.litemode.LiteModeRecommendationProvider;
import app.config.remote.AppRemoteConfig;

public abstract class SubscriptionProvisionModule implements  DiModule {

	/**
	 * The remote config is the only input; UseCaseModule returns the recommendation provider for
	 * it.
	 */
	public static LiteModeRecommendationProvider provideSubscriptionUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return NullChecks.checkNotNull(module.provideLiteModeRecommendationProvider(remoteConfig));
	}
}
