/*
 * Builds the AnalyticsManager by passing fifteen collaborators to
 * AppComponent.provideAnalyticsManager. These include the Context, the event factory, two content
 * trackers, session, settings and config holders, and three loggers. The abstract class has no
 * fields and exposes one static method.
 */
package app.di2;

import android.content.Context;

import analytics.content.ContentAnalyticsTracker;
import app.analytics4.OnceEventTracker;
import app.config.remote.AppRemoteConfig;
import com.ixdezo.android.domain.auth.AuthHolder;
import app.avocado.ActivityHolder;
import app.prefs.SettingsStore;
import app.profile2.StyleProfileController;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import content.ContentInfo;
import session.UserSessionState;
import logging.AnalyticsLogger;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AnalyticsManagerProvider implements Factory
{
	/**
	 * The two ContentAnalyticsTracker types come from different packages, analytics.content and
	 * analytics.content2. The three AnalyticsLogger parameters share a type, so arguments are
	 * matched only by position, and swapping any two would still compile while rewiring which
	 * logger fills each slot.
	 */
	public static AnalyticsManager provideAnalyticsManager(
		AppComponent appComponent,
		Context context,
		AnalyticsEventFactory analyticsEventFactory,
		ContentAnalyticsTracker contentAnalyticsTracker,
		analytics.content2.ContentAnalyticsTracker contentAnalyticsTracker2,
		StyleProfileController styleProfileController,
		OnceEventTracker onceEventTracker,
		AuthHolder authHolder,
		SettingsStore settingsStore,
		ActivityHolder activityHolder,
		ContentInfo contentInfo,
		AppRemoteConfig appRemoteConfig,
		UserSessionState userSessionState,
		AnalyticsLogger analyticsLogger,
		AnalyticsLogger analyticsLogger2,
		AnalyticsLogger analyticsLogger3
	) {
		// Dagger's checkNotNull throws NullPointerException if the component returns null, so a
		// missing manager fails here during injection instead of later, at first use.
		return checkNotNull(
			appComponent.provideAnalyticsManager(
				context,
				analyticsEventFactory,
				contentAnalyticsTracker,
				contentAnalyticsTracker2,
				styleProfileController,
				onceEventTracker,
				authHolder,
				settingsStore,
				activityHolder,
				contentInfo,
				appRemoteConfig,
				userSessionState,
				analyticsLogger,
				analyticsLogger2,
				analyticsLogger3
			)
		);
	}
}
