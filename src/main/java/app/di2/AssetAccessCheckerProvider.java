package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAccessChecker;
import app.remote2.NetworkInfoHelper;
import session.UserSessionState;

public abstract class AssetAccessCheckerProvider implements Ti.d_2 {
    /**
     * The checker is built from session state and network info, both forwarded unchecked.
     */
    public static AssetAccessChecker provide(UseCaseModule useCaseModule, UserSessionState userSessionState, NetworkInfoHelper networkInfoHelper) {
        return (AssetAccessChecker) Ti.c_2.c(useCaseModule.provideAssetAccessChecker(userSessionState, networkInfoHelper));
    }
}
