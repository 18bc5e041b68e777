/*
 * Takes the ContentAreaDataMapper from AppModule3, which needs no arguments, and throws
 * NullPointerException if it comes back null.
 */
package app.di2;

import contentarea.ContentAreaDataMapper;

public abstract class ContentAreaDataMapperProvider implements dagger.internal.Factory {
    public static ContentAreaDataMapper provide(AppModule3 appModule3) {
        return (ContentAreaDataMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideContentAreaDataMapper());
    }
}
