/*
 * Builds the DeepLinkDispatcher from three raw Sets; they reach DeepLinkModule by position, so
 * swapping two would still compile but change which set is which.
 */
package app.di2;

import java.util.Set;
import tv.oneplusone.deeplink.core.DeepLinkDispatcher;

public abstract class DeepLinkDispatcherProvider implements dagger.internal.Factory {
    public static DeepLinkDispatcher provide(DeepLinkModule deepLinkModule, Set set, Set set2, Set set3) {
        return (DeepLinkDispatcher) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideDeepLinkDispatcher(set, set2, set3));
    }
}
