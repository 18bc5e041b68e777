/*
 * Creates the ContentUnavailableErrorFactory in AppModule3; the module receives the
 * ResourceProvider before ContentInfo, matching the parameter order here, and a null factory
 * throws NullPointerException.
 */
package app.di2;

import content.ContentInfo;
import app.contenterror.ContentUnavailableErrorFactory;
import app.resources2.ResourceProvider;

public abstract class ContentUnavailableErrorFactoryProvider implements dagger.internal.Factory {
    public static ContentUnavailableErrorFactory provide(AppModule3 appModule3, ResourceProvider resourceProvider, ContentInfo contentInfo) {
        return (ContentUnavailableErrorFactory) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideContentUnavailableErrorFactory(resourceProvider, contentInfo));
    }
}
