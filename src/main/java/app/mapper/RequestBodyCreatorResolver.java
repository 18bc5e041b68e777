package app.mapper;

import com.ixdezo.android.wildfire.network.request.RequestBodyCreator;
import com.lordeLio.server_info.ServerInfoManager;

public abstract class RequestBodyCreatorResolver implements Ti.d_2 {
    /**
     * Needs a ServerInfoManager, so ServerInfoManagerResolver must supply one before this runs.
     */
    public static RequestBodyCreator resolve(WildfireModule wildfireModule, ServerInfoManager serverInfoManager) {
        return (RequestBodyCreator) Ti.c_2.c(wildfireModule.provideRequestBodyCreator(serverInfoManager));
    }
}
