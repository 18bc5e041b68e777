package app.di2;

import app.advertising.mapper.AdBannerMapper;

public abstract class AdBannerMapperProvider implements Ti.d_2 {
    /**
     * Nothing is cached here; each call invokes provideAdBannerMapper again.
     */
    public static AdBannerMapper provide(AppModule3 appModule3) {
        return (AdBannerMapper) Ti.c_2.c(appModule3.provideAdBannerMapper());
    }
}
