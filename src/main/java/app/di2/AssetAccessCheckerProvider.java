/*
 * Assembles the AssetAccessChecker from the session state and network info via UseCaseModule; the
 * UserSessionState it takes is the type UserSessionStateProvider builds, so that value must exist
 * before this runs.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAccessChecker;
import app.remote2.NetworkInfoHelper;
import session.UserSessionState;

public abstract class AssetAccessCheckerProvider implements dagger.internal.Factory {
    public static AssetAccessChecker provide(UseCaseModule useCaseModule, UserSessionState userSessionState, NetworkInfoHelper networkInfoHelper) {
        return (AssetAccessChecker) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetAccessChecker(userSessionState, networkInfoHelper));
    }
}
