package app.mapper;

import com.lordeLio.server_info.ServerInfoManager;
import app.avocado.AvocadoConfigManager;

public abstract class ServerInfoManagerResolver implements Ti.d_2 {
    /**
     * Built from the config manager. WildfireApi and RequestBodyCreator depend on it.
     */
    public static ServerInfoManager resolve(WildfireModule wildfireModule, AvocadoConfigManager avocadoConfigManager) {
        return (ServerInfoManager) Ti.c_2.c(wildfireModule.provideServerInfoManager(avocadoConfigManager));
    }
}
