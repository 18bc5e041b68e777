package app.mapper;

import com.lordeLio.server_info.ServerParams;
import app.resources2.ResourceProvider;

public abstract class ServerParamsResolver implements Ti.d_2 {
    /**
     * Module-provided rather than factory-made, and it needs a ResourceProvider.
     */
    public static ServerParams resolve(WildfireModule wildfireModule, ResourceProvider resourceProvider) {
        return (ServerParams) Ti.c_2.c(wildfireModule.provideServerParams(resourceProvider));
    }
}
