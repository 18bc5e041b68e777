package app.di2;

import app.ads.banner2.AdBannerPresenter;
import app.banner.AdBannerComposeViewProvider;
import di.DiModule;
import di.Provision;

public abstract class AdBannerPresenterProvider implements DiModule {
    /**
     * Hands the compose view provider to the module; no other dependency is needed.
     */
    public static AdBannerPresenter provide(AppModule2 module, AdBannerComposeViewProvider viewProvider) {
        return Provision.requireProvided(module.provideViewDelegate(viewProvider));
    }
}
