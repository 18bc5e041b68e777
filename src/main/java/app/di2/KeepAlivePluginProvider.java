package app.di2;

import di.DiModule;
import di.Provision;
import keepalive.AliveKeeperRouter;
import tv.oneplusone.player.keepalive.KeepAlivePlugin;

public abstract class KeepAlivePluginProvider implements DiModule {
    /**
     * The KeepAlivePlugin returned here is one of the plugins PluginRegistryProvider takes.
     */
    public static KeepAlivePlugin provide(PlayerModule2 module, AliveKeeperRouter router) {
        return Provision.requireProvided(module.provideKeepAlivePlugin(router));
    }
}
