package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonLiveDataHolder;
import di.DiModule;
import di.Provision;

public abstract class AssetSeasonsProvider implements DiModule {
    /**
     * Comes from the player module, not the use case module, and takes no inputs.
     */
    public static SeasonLiveDataHolder provide(PlayerModule2 module) {
        return Provision.requireProvided(module.provideSeasonsState());
    }
}
