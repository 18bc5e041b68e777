package app.di2;

import app.callback2.OrderIdHolder;

public abstract class OrderIdHolderProvider implements Ti.d_2 {
    /**
     * No inputs besides the module; each call invokes provideOrderIdHolder again.
     */
    public static OrderIdHolder provide(AppModule appModule) {
        return (OrderIdHolder) Ti.c_2.c(appModule.provideOrderIdHolder());
    }
}
