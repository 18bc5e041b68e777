package app.di2;

import app.deeplink.handler.CompositeHandler;

public abstract class CompositeHandlerProvider implements Ti.d_2 {
    /**
     * Nothing is cached here; each call invokes provideCompositeHandler again.
     */
    public static CompositeHandler provide(AppModule3 appModule3) {
        return (CompositeHandler) Ti.c_2.c(appModule3.provideCompositeHandler());
    }
}
