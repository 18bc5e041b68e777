package app.di2;

import contentarea.ContentAreaDataMapper;

public abstract class ContentAreaDataMapperProvider implements Ti.d_2 {
    /**
     * No inputs besides the module; each call invokes provideContentAreaDataMapper again.
     */
    public static ContentAreaDataMapper provide(AppModule3 appModule3) {
        return (ContentAreaDataMapper) Ti.c_2.c(appModule3.provideContentAreaDataMapper());
    }
}
