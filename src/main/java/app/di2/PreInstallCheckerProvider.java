package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class PreInstallCheckerProvider implements DiModule
{
	/**
	 * Builds the PreInstallChecker from the app component, passing the context and analytics
	 * manager through unchanged.
	 */
	public static PreInstallChecker providePreInstallChecker(
		AppComponent appComponent,
		Context context,
		AnalyticsManager analyticsManager
	) {
		return checkNotNull(appComponent.providePreInstallChecker(context, analyticsManager));
	}
}
