/*
 * Provides the RequestBodyCreator made by WildfireModule from a ServerInfoManager, the type
 * ServerInfoManagerResolver returns, so that manager must be built first; null results throw
 * NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator;
import com.lordeLio.server_info.ServerInfoManager;

public abstract class RequestBodyCreatorResolver implements Factory {
    public static RequestBodyCreator resolve(WildfireModule wildfireModule, ServerInfoManager serverInfoManager) {
        return (RequestBodyCreator) Preconditions.checkNotNullFromProvides(wildfireModule.provideRequestBodyCreator(serverInfoManager));
    }
}
