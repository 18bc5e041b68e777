/*
 * Obtains the CompositeHandler from AppModule3 without inputs and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import app.deeplink.handler.CompositeHandler;

public abstract class CompositeHandlerProvider implements dagger.internal.Factory {
    public static CompositeHandler provide(AppModule3 appModule3) {
        return (CompositeHandler) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideCompositeHandler());
    }
}
