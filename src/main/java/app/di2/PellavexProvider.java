package app.di2;

import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;

public abstract class PellavexProvider implements Ti.d_2 {
    /**
     * Returns the DeeplinkBus type that DeepLinkActivityObserverProvider takes as input.
     */
    public static DeeplinkBus provide(DeepLinkModule deepLinkModule) {
        return (DeeplinkBus) Ti.c_2.c(deepLinkModule.provideDeeplinkBus());
    }
}
