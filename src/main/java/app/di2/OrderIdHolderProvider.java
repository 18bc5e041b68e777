/*
 * Obtains the OrderIdHolder from AppModule, which takes no inputs, and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import app.callback2.OrderIdHolder;

public abstract class OrderIdHolderProvider implements dagger.internal.Factory {
    public static OrderIdHolder provide(AppModule appModule) {
        return (OrderIdHolder) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideOrderIdHolder());
    }
}
