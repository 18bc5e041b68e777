package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.PlaybackItemResolver;

public abstract class AssetDetailUseCaseProvider2 implements Ti.d_2 {
    /**
     * Nothing is cached here; every call invokes providePlaybackItemResolver again.
     */
    public static PlaybackItemResolver provide(UseCaseModule useCaseModule) {
        return (PlaybackItemResolver) Ti.c_2.c(useCaseModule.providePlaybackItemResolver());
    }
}
