/*
 * Supplies a LiteModeRecommendationProvider that UseCaseModule builds from the AppRemoteConfig;
 * null throws NullPointerException rather than being returned.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.litemode.LiteModeRecommendationProvider;
import app.config.remote.AppRemoteConfig;

public abstract class SubscriptionProvisionModule implements  Factory {

	public static LiteModeRecommendationProvider provideSubscriptionUseCase(UseCaseModule module, AppRemoteConfig remoteConfig) {
		return Preconditions.checkNotNull(module.provideLiteModeRecommendationProvider(remoteConfig));
	}
}
