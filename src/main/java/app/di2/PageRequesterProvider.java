package app.di2;

import app.api.PageApi;
import di.DiModule;
import di.Provision;
import pages.PageRequester;

public abstract class PageRequesterProvider implements DiModule {
    /**
     * The PageApi passed in is handed straight to the module.
     */
    public static PageRequester provide(ContentDataModule module, PageApi api) {
        return Provision.requireProvided(module.provideRecommendationRepository(api));
    }
}
