package app.di2;

import app.content.choice.AuthHolder;
import contentanalytics.ContentAnalyticsTracker;
import inject.DiModule;
import inject.NullChecks;
import app.profile2.StyleProfileController;

public abstract class AnalyticsRepositoryProvisionModule implements  DiModule {

	/**
	 * No module argument: AnalyticsModule.INSTANCE returns the tracker for the auth holder and
	 * profile controller.
	 */
	public static ContentAnalyticsTracker provideAnalyticsRepository(AuthHolder authHolder, StyleProfileController profileController) {
		return NullChecks.checkNotNull(AnalyticsModule.INSTANCE.provideContentAnalyticsTracker(authHolder, profileController));
	}
}
