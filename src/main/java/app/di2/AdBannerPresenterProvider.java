/*
 * Gets an AdBannerPresenter by giving the compose view provider to the module's
 * provideViewDelegate method, and fails fast if that returns null.
 */
package app.di2;

import app.ads.banner2.AdBannerPresenter;
import app.banner.AdBannerComposeViewProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdBannerPresenterProvider implements Factory {
    public static AdBannerPresenter provide(AppModule2 module, AdBannerComposeViewProvider viewProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideViewDelegate(viewProvider));
    }
}
