package app.di2;

import content.ContentInfo;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentInfo class.
 */
public abstract class ProvideContentInfoModule implements DiModule {

	/**
	 * ContentInfo is taken from provideSubscriptionManager on the app module.
	 */
	public static ContentInfo provideContentInfo(
			AppModule2 appModule
	) {
        return NullChecks.checkNotNull(appModule.provideSubscriptionManager());
	}
}
