/*
 * Supplies ServerParams from WildfireModule.provideServerParams, which receives a
 * ResourceProvider; Dagger's checkNotNullFromProvides turns a null return into
 * NullPointerException before it reaches callers.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.server_info.ServerParams;
import app.resources2.ResourceProvider;

public abstract class ServerParamsResolver implements Factory {
    public static ServerParams resolve(WildfireModule wildfireModule, ResourceProvider resourceProvider) {
        return (ServerParams) Preconditions.checkNotNullFromProvides(wildfireModule.provideServerParams(resourceProvider));
    }
}
