/*
 * Provides ContentInfo from AppModule2.
 */
package app.di2;

import content.ContentInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentInfo class.
 */
public abstract class ProvideContentInfoModule implements Factory {

	/**
	 * Uses provideSubscriptionManager, whose result is returned as ContentInfo after a null check.
	 */
	public static ContentInfo provideContentInfo(
			AppModule2 appModule
	) {
        return Preconditions.checkNotNull(appModule.provideSubscriptionManager());
	}
}
