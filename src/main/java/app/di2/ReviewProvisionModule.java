package app.di2;

import app.content.choice.AuthHolder;
import contenttracking.ContentAnalyticsTracker;
import inject.DiModule;
import inject.NullChecks;
import app.profile2.StyleProfileController;

public abstract class ReviewProvisionModule implements  DiModule {

	/**
	 * Uses contenttracking.ContentAnalyticsTracker, a different type from
	 * contentanalytics.ContentAnalyticsTracker in AnalyticsRepositoryProvisionModule.
	 */
	public static ContentAnalyticsTracker provideReviewUseCase(AppComponent component, AuthHolder authHolder, StyleProfileController profileController) {
		return NullChecks.checkNotNull(component.provideContentAnalyticsTracker(authHolder, profileController));
	}
}
