/*
 * Resolves nine dependencies from the Koin scope and hands them to AvailabilityResolver in its
 * constructor order; params is never read.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import cache.DataSource2
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import session.SessionStore
import channels.LiveChannelRepository
import org.koin.core.scope.Scope
import profile.ProfileRepository
import content.ContentRepository
import tracking.AnalyticsTracker

object AvailabilityResolverDefinition {
    fun provideAvailabilityResolver(
        scope: Scope,
        params: ParametersHolder
    ): AvailabilityResolver {
        // Lookups run top to bottom, so the first unregistered type stops the call with a Koin
        // resolution error before any AvailabilityResolver is built.
        val analyticsTracker: AnalyticsTracker = scope.get(clazz = AnalyticsTracker::class)
        val assetsDb: AssetsDb = scope.get(clazz = AssetsDb::class)
        val contentRepository: ContentRepository = scope.get(clazz = ContentRepository::class)
        val analyticsManager: AnalyticsManager = scope.get(clazz = AnalyticsManager::class)
        val dataSource: DataSource2 = scope.get(clazz = DataSource2::class)
        val purchaseManager: PurchaseManager = scope.get(clazz = PurchaseManager::class)
        val profileRepository: ProfileRepository = scope.get(clazz = ProfileRepository::class)
        val sessionStore: SessionStore = scope.get(clazz = SessionStore::class)
        val channelRepository: LiveChannelRepository = scope.get(clazz = LiveChannelRepository::class)

        // assetsDb is resolved before contentRepository but passed after it. The argument list,
        // not the resolution order, must follow the constructor's parameters.
        return AvailabilityResolver(
            analyticsTracker,
            contentRepository,
            assetsDb,
            analyticsManager,
            dataSource,
            purchaseManager,
            profileRepository,
            sessionStore,
            channelRepository
        )
    }
}
