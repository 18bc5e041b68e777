/*
 * Returns the PreInstallChecker that AppComponent.providePreInstallChecker builds from the Context
 * and an AnalyticsManager, in that order; checkNotNull throws NullPointerException if the
 * component returns null.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class PreInstallCheckerProvider implements Factory
{
	public static PreInstallChecker providePreInstallChecker(
		AppComponent appComponent,
		Context context,
		AnalyticsManager analyticsManager
	) {
		return checkNotNull(appComponent.providePreInstallChecker(context, analyticsManager));
	}
}
