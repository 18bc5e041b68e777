/*
 * Static provider that obtains SportAreaTabletPresenter from the AppComponent rather than a
 * module, passing every other argument into providePeltaVioTabletUiDelegate.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import app.ads.banner2.AdBannerPresenter;
import app.banner.handlers.CatfishBannerService;
import peltavio.spacing.PeltaVioSpacingProvider;
import app.calnoto.SportAreaTabletPresenter;
import app.sport.mapper.SportAreaMapper;
import session.UserSessionState;
import app.ui.layout.ViewMarginBinder;

public abstract class CalnoToFactory implements dagger.internal.Factory {
    /**
     * Nothing is cached here, so each call returns whatever the component's method produces for
     * that call. Any sharing is up to the component.
     */
    public static SportAreaTabletPresenter provideCalnoTo(AppComponent appComponent, PeltaVioSharedDataProvider provider, UserSessionState userSessionState, CatfishBannerService catfishBannerService, ViewMarginBinder viewMarginBinder, PeltaVioSpacingProvider spacingProvider, SportAreaMapper sportAreaMapper, AdBannerPresenter adBannerPresenter) {
        // All seven dependencies go to providePeltaVioTabletUiDelegate in the same order. The
        // returned SportAreaTabletPresenter is checked for null.
        return inject.Preconditions.checkNotNull(appComponent.providePeltaVioTabletUiDelegate(provider, userSessionState, catfishBannerService, viewMarginBinder, spacingProvider, sportAreaMapper, adBannerPresenter));
    }
}
