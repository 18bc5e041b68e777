/*
 * Supplies a contenttracking.ContentAnalyticsTracker that the AppComponent builds from the auth
 * holder and the profile controller. This type is distinct from the contentanalytics one that
 * AnalyticsRepositoryProvisionModule returns.
 */
package app.di2;

import com.ixdezo.android.domain.auth.AuthHolder;
import contenttracking.ContentAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile2.StyleProfileController;

public abstract class ReviewProvisionModule implements  Factory {

	public static ContentAnalyticsTracker provideReviewUseCase(AppComponent component, AuthHolder authHolder, StyleProfileController profileController) {
		return Preconditions.checkNotNull(component.provideContentAnalyticsTracker(authHolder, profileController));
	}
}
