/*
 * Fetches the AdBannerMapper from AppModule3 with no arguments; a null from the module raises
 * NullPointerException instead of being returned.
 */
package app.di2;

import app.advertising.mapper.AdBannerMapper;

public abstract class AdBannerMapperProvider implements dagger.internal.Factory {
    public static AdBannerMapper provide(AppModule3 appModule3) {
        return (AdBannerMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideAdBannerMapper());
    }
}
