/*
 * Produces a PageRequester from the PageApi through provideRecommendationRepository, and rejects a
 * null result before injection.
 */
package app.di2;

import app.api.PageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pages.PageRequester;

public abstract class PageRequesterProvider implements Factory {
    public static PageRequester provide(ContentDataModule module, PageApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideRecommendationRepository(api));
    }
}
