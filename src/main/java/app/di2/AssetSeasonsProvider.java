/*
 * Hands out the SeasonLiveDataHolder returned by the player module's no-argument
 * provideSeasonsState, after a non-null check.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonLiveDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetSeasonsProvider implements Factory {
    public static SeasonLiveDataHolder provide(PlayerModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideSeasonsState());
    }
}
