/*
 * Supplies a VirtualAudioTrackPlugin, built by PlayerModule2 from the AssetDetailsLoader that
 * AssetDetailViewModelProvider returns and the AppRemoteConfig; a null plugin from the module
 * throws NullPointerException.
 */
package app.di2;

import live.playback.VirtualAudioTrackPlugin;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader;
import app.config.remote.AppRemoteConfig;

public abstract class AssetDetailPresenterProvider implements dagger.internal.Factory {
    public static VirtualAudioTrackPlugin provide(PlayerModule2 playerModule2, AssetDetailsLoader assetDetailsLoader, AppRemoteConfig appRemoteConfig) {
        return (VirtualAudioTrackPlugin) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideVirtualAudioTrackPlugin(assetDetailsLoader, appRemoteConfig));
    }
}
