package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.remote2.RequestExecutor;
import app.net.source.SourceUrlFetcher;

public abstract class ReminderProvisionModule implements  DiModule {

	/**
	 * Forwards the executor to the component, which returns the SourceUrlFetcher.
	 */
	public static SourceUrlFetcher provideReminderUseCase(AppComponent component, RequestExecutor requestExecutor) {
		return NullChecks.checkNotNull(component.provideSourceUrlFetcher(requestExecutor));
	}
}
