/*
 * Produces WildfireApi from the ServerInfoManager and the OkHttpClient through
 * WildfireModule.provideWildfireApi, so both of those resolvers must run first; a null API makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.server_info.ServerInfoManager;
import com.ixdezo.android.wildfire.network.api.WildfireApi;
import okhttp3.OkHttpClient;

public abstract class WildfireApiResolver implements Factory {
    public static WildfireApi resolve(WildfireModule wildfireModule, ServerInfoManager serverInfoManager, OkHttpClient okHttpClient) {
        return (WildfireApi) Preconditions.checkNotNullFromProvides(wildfireModule.provideWildfireApi(serverInfoManager, okHttpClient));
    }
}
