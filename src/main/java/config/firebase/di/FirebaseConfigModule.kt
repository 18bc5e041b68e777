package config.firebase.di

import app.config.remote.RemoteConfigSource
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger
import com.ixdezo.config.firebase.module.RemoteConfigModule
import com.ixdezo.config.firebase.module.RemoteConfigsHolder
import config.firebase.mapper.PromoCatfishBannerLockedUpPeriodMapper
import config.firebase.mapper.RemoteConfigTimePeriodMapper
import config.firebase.mapper.RemoteConfigTimeUnitMapper

/**
 * Plain provider functions: both period mappers need RemoteConfigTimeUnitMapper, and
 * RemoteConfigsHolder and FirebaseConfigLogger need a RemoteConfigModule.
 */
class FirebaseConfigModule {
    fun provideRemoteConfigModule(
        promoCatfishBannerLockedUpPeriodMapper: PromoCatfishBannerLockedUpPeriodMapper,
        remoteConfigProvider: RemoteConfigSource
    ): RemoteConfigModule {
        return RemoteConfigModule(promoCatfishBannerLockedUpPeriodMapper, remoteConfigProvider)
    }

    /**
     * Builds the promo catfish banner locked-up period mapper, despite the generic function name.
     */
    fun provideRemoteConfigPeriodMapper(remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper): PromoCatfishBannerLockedUpPeriodMapper {
        return PromoCatfishBannerLockedUpPeriodMapper(remoteConfigTimeUnitMapper)
    }

    fun provideRemoteConfigTimePeriodMapper(remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper): RemoteConfigTimePeriodMapper {
        return RemoteConfigTimePeriodMapper(remoteConfigTimeUnitMapper)
    }

    fun provideRemoteConfigsHolder(remoteConfig: RemoteConfigModule): RemoteConfigsHolder {
        return RemoteConfigsHolder(remoteConfig)
    }

    /**
     * Returns a new instance on each call; nothing here caches it.
     */
    fun provideRemoteConfigTimeUnitMapper() = RemoteConfigTimeUnitMapper()

    fun provideFirebaseConfigLogger(remoteConfig: RemoteConfigModule): FirebaseConfigLogger {
        return FirebaseConfigLogger(remoteConfig)
    }
}
