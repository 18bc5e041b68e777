/*
 * Supplies a contentanalytics.ContentAnalyticsTracker that the AnalyticsModule singleton builds
 * from the auth holder and the style profile controller.
 */
package app.di2;

import com.ixdezo.android.domain.auth.AuthHolder;
import contentanalytics.ContentAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile2.StyleProfileController;

public abstract class AnalyticsRepositoryProvisionModule implements  Factory {

	public static ContentAnalyticsTracker provideAnalyticsRepository(AuthHolder authHolder, StyleProfileController profileController) {
		// A null from the module becomes a NullPointerException here rather than reaching callers.
		return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideContentAnalyticsTracker(authHolder, profileController));
	}
}
