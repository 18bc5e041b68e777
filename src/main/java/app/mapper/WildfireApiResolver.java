package app.mapper;

import com.lordeLio.server_info.ServerInfoManager;
import com.ixdezo.android.wildfire.network.api.WildfireApi;
import okhttp3.OkHttpClient;

public abstract class WildfireApiResolver implements Ti.d_2 {
    /**
     * Needs the OkHttpClient from OkHttpClientResolver and a ServerInfoManager, so both must exist
     * first.
     */
    public static WildfireApi resolve(WildfireModule wildfireModule, ServerInfoManager serverInfoManager, OkHttpClient okHttpClient) {
        return (WildfireApi) Ti.c_2.c(wildfireModule.provideWildfireApi(serverInfoManager, okHttpClient));
    }
}
