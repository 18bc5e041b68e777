/*
 * Obtains the DeeplinkBus from DeepLinkModule with no inputs; DeepLinkActivityObserverProvider
 * takes this bus as its first dependency.
 */
package app.di2;

import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;

public abstract class PellavexProvider implements dagger.internal.Factory {
    public static DeeplinkBus provide(DeepLinkModule deepLinkModule) {
        return (DeeplinkBus) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideDeeplinkBus());
    }
}
