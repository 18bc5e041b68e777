/*
 * Builds the player's KeepAlivePlugin from an AliveKeeperRouter. PluginRegistryProvider takes this
 * plugin as one of the plugins it passes on.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import keepalive.AliveKeeperRouter;
import tv.oneplusone.player.keepalive.KeepAlivePlugin;

public abstract class KeepAlivePluginProvider implements Factory {
    public static KeepAlivePlugin provide(PlayerModule2 module, AliveKeeperRouter router) {
        return Preconditions.checkNotNullFromProvides(module.provideKeepAlivePlugin(router));
    }
}
