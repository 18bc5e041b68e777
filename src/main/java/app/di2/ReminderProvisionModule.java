/*
 * Supplies a SourceUrlFetcher that the AppComponent builds from a RequestExecutor, the type
 * UserProvisionModule produces; null throws NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote2.RequestExecutor;
import app.net.source.SourceUrlFetcher;

public abstract class ReminderProvisionModule implements  Factory {

	public static SourceUrlFetcher provideReminderUseCase(AppComponent component, RequestExecutor requestExecutor) {
		return Preconditions.checkNotNull(component.provideSourceUrlFetcher(requestExecutor));
	}
}
