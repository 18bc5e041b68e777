/*
 * Provides the ServerInfoManager that WildfireModule.provideServerInfoManager builds from an
 * AvocadoConfigManager; RequestBodyCreatorResolver and WildfireApiResolver take this manager, and
 * null throws NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.server_info.ServerInfoManager;
import app.avocado.AvocadoConfigManager;

public abstract class ServerInfoManagerResolver implements Factory {
    public static ServerInfoManager resolve(WildfireModule wildfireModule, AvocadoConfigManager avocadoConfigManager) {
        return (ServerInfoManager) Preconditions.checkNotNullFromProvides(wildfireModule.provideServerInfoManager(avocadoConfigManager));
    }
}
