package app.di2;

import app.avocado.AvocadoConfigManager;
import app.locale.LanguageStateHolder;
import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;
import di.DiModule;
import di.Provision;
import playersettings.SettingsStorage;

public abstract class PlayerAnalyticsProvider implements DiModule {
    /**
     * Four inputs go in declared order: settings, config manager, language state and connection
     * monitor. Their types all differ, so misordering cannot compile.
     */
    public static PlaybackMetadataStore provide(PlayerModule2 module, SettingsStorage storage, AvocadoConfigManager configManager, LanguageStateHolder stateHolder, NetworkConnectionMonitor connectionMonitor) {
        return Provision.requireProvided(module.provideAnalyticsMetadataCollector(storage, configManager, stateHolder, connectionMonitor));
    }
}
