package app.di2;

import anonymousaccess.AnonymousAccessManager;
import anonymousaccess.AnonymousPlayAvailableConfigProvider;
import app.api.FreePlayApi;
import app.content.choice.AuthHolder;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AnonymousAccessManager class.
 */
public abstract class ProvideAnonymousAccessManagerModule implements DiModule {

	/**
	 * Delegates to the component's provideFreePlayRepository. The three dependencies are forwarded
	 * in declared order, and a null appComponent throws NullPointerException.
	 */
	public static AnonymousAccessManager provideAnonymousAccessManager(
			AppComponent appComponent, FreePlayApi freePlayApi, AuthHolder authHolder, AnonymousPlayAvailableConfigProvider anonymousPlayAvailableConfigProvider
	) {
        return NullChecks.checkNotNull(appComponent.provideFreePlayRepository(freePlayApi, authHolder, anonymousPlayAvailableConfigProvider));
	}
}
