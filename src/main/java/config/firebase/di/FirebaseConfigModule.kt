/*
 * Factory methods that wire the remote config objects, each returning a newly constructed
 * instance. One RemoteConfigTimeUnitMapper feeds both period mappers. The locked-up period mapper
 * and a RemoteConfigSource build the RemoteConfigModule, which then backs the holder and the
 * logger. Together with the holder, the module also backs the AppRemoteConfig adapter. Callers
 * must therefore build the time unit mapper first, then the module, before the rest.
 */
package config.firebase.di

import app.config.remote.AppRemoteConfig
import app.config.remote.RemoteConfigSource
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger
import com.ixdezo.config.firebase.module.RemoteConfigModule
import com.ixdezo.config.firebase.module.RemoteConfigsAdapter
import com.ixdezo.config.firebase.module.RemoteConfigsHolder
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.config.firebase.mapper.PromoCatfishLockedUpPeriodMapper
import com.ixdezo.config.firebase.mapper.RemoteConfigTimePeriodMapper

class FirebaseConfigModule {
    fun provideRemoteConfigModule(
        promoCatfishBannerLockedUpPeriodMapper: PromoCatfishLockedUpPeriodMapper,
        remoteConfigProvider: RemoteConfigSource
    ): RemoteConfigModule {
        return RemoteConfigModule(promoCatfishBannerLockedUpPeriodMapper, remoteConfigProvider)
    }

    /**
     * Returns the PromoCatfishLockedUpPeriodMapper that provideRemoteConfigModule consumes.
     */
    fun provideRemoteConfigPeriodMapper(remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper): PromoCatfishLockedUpPeriodMapper {
        return PromoCatfishLockedUpPeriodMapper(remoteConfigTimeUnitMapper)
    }

    fun provideRemoteConfigTimePeriodMapper(remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper): RemoteConfigTimePeriodMapper {
        return RemoteConfigTimePeriodMapper(remoteConfigTimeUnitMapper)
    }

    fun provideRemoteConfigsHolder(remoteConfig: RemoteConfigModule): RemoteConfigsHolder {
        return RemoteConfigsHolder(remoteConfig)
    }

    /** The app's remote config: the holder's typed values, read through the module. */
    fun provideAppRemoteConfig(holder: RemoteConfigsHolder, remoteConfig: RemoteConfigModule): AppRemoteConfig {
        // The adapter is returned as the AppRemoteConfig interface, so consumers depend on that
        // type rather than on the adapter.
        return RemoteConfigsAdapter(holder, remoteConfig)
    }

    fun provideRemoteConfigTimeUnitMapper() = RemoteConfigTimeUnitMapper()

    fun provideFirebaseConfigLogger(remoteConfig: RemoteConfigModule): FirebaseConfigLogger {
        return FirebaseConfigLogger(remoteConfig)
    }
}
