/*
 * Produces a PlaybackMetadataStore through provideAnalyticsMetadataCollector, from player
 * settings, the config manager, the language state holder and a network connection monitor.
 */
package app.di2;

import app.avocado.AvocadoConfigManager;
import app.locale.LanguageStateHolder;
import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import playersettings.SettingsStorage;

public abstract class PlayerAnalyticsProvider implements Factory {
    /**
     * The four collaborators are forwarded in declaration order. A null return from the module
     * throws a NullPointerException rather than injecting null.
     */
    public static PlaybackMetadataStore provide(PlayerModule2 module, SettingsStorage storage, AvocadoConfigManager configManager, LanguageStateHolder stateHolder, NetworkConnectionMonitor connectionMonitor) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsMetadataCollector(storage, configManager, stateHolder, connectionMonitor));
    }
}
