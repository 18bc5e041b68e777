package app.di2;

import content.ContentInfo;
import app.contenterror.ContentUnavailableErrorFactory;
import app.resources2.ResourceProvider;

public abstract class ContentUnavailableErrorFactoryProvider implements Ti.d_2 {
    /**
     * resourceProvider comes before contentInfo; their types differ, so a swapped call fails to
     * compile.
     */
    public static ContentUnavailableErrorFactory provide(AppModule3 appModule3, ResourceProvider resourceProvider, ContentInfo contentInfo) {
        return (ContentUnavailableErrorFactory) Ti.c_2.c(appModule3.provideContentUnavailableErrorFactory(resourceProvider, contentInfo));
    }
}
