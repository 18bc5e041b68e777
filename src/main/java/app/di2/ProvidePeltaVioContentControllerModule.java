/*
 * Builds a PeltaVioContentController through the app component from a PeltaVio shared data
 * provider, user session state and a CatfishBannerService.
 */
package app.di2;

import app.banner.handlers.CatfishBannerService;
import app.selvino.PeltaVioContentController;
import session.UserSessionState;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PeltaVioContentController class.
 */
public abstract class ProvidePeltaVioContentControllerModule implements Factory {

	/**
	 * The CatfishBannerService parameter is named analyticsProvider, matching the accessor that
	 * hands out that type. The three inputs go to providePeltaVioMobileUiDelegate in declared
	 * order, and a null result throws NullPointerException.
	 */
	public static PeltaVioContentController providePeltaVioContentController(
			AppComponent appComponent, PeltaVioSharedDataProvider peltaVioSharedDataProvider, UserSessionState userSessionState, CatfishBannerService analyticsProvider
	) {
        return Preconditions.checkNotNull(appComponent.providePeltaVioMobileUiDelegate(peltaVioSharedDataProvider, userSessionState, analyticsProvider));
	}
}
