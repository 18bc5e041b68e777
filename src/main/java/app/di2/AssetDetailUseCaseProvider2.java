/*
 * Supplies a PlaybackItemResolver from UseCaseModule with no dependencies, throwing
 * NullPointerException rather than returning a null resolver.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.PlaybackItemResolver;

public abstract class AssetDetailUseCaseProvider2 implements dagger.internal.Factory {
    public static PlaybackItemResolver provide(UseCaseModule useCaseModule) {
        return (PlaybackItemResolver) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.providePlaybackItemResolver());
    }
}
