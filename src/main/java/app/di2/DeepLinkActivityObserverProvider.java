package app.di2;

import app.deeplink2.DeepLinkActivityObserver;
import deeplinktracking.DeeplinkTracker;
import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;

public abstract class DeepLinkActivityObserverProvider implements dagger.internal.Factory {
    /**
     * Takes a DeeplinkBus, the type PellavexProvider returns, and a tracker, forwarded in that order.
     */
    public static DeepLinkActivityObserver provide(DeepLinkModule deepLinkModule, DeeplinkBus deeplinkBus, DeeplinkTracker deeplinkTracker) {
        return (DeepLinkActivityObserver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideDeepLinkActivityObserver(deeplinkBus, deeplinkTracker));
    }
}
