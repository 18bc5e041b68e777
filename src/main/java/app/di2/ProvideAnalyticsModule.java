/*
 * Builds the AnalyticsEventFactory through the app component, feeding it auth, locale, banner
 * cache key and style profile sources.
 */
package app.di2;

import com.ixdezo.android.domain.auth.AuthHolder;
import app.prefs.LocalePreferences;
import app.profile2.StyleProfileController;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;
import promo.BannerCacheKey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AnalyticsEventFactory class.
 */
public abstract class ProvideAnalyticsModule implements Factory {

	/**
	 * The four inputs are passed to provideFirebaseEventFactory in the order they are declared, so
	 * keep both lists aligned when adding one. A null result throws NullPointerException.
	 */
	public static AnalyticsEventFactory provideAnalytics(
			AppComponent appComponent, AuthHolder authHolder, LocalePreferences localePreferences, BannerCacheKey bannerCacheKey, StyleProfileController styleProfileController
	) {
        return Preconditions.checkNotNull(appComponent.provideFirebaseEventFactory(authHolder, localePreferences, bannerCacheKey, styleProfileController));
	}
}
