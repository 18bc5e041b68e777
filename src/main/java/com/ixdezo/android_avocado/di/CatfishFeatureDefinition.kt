/*
 * Builds a CatfishFeature from two dependencies resolved out of the Koin scope: the notification
 * manager and the analytics manager.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.catfish.CatfishFeature
import common.AppNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object CatfishFeatureDefinition {
    fun createCatfishFeature(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CatfishFeature {
        val appNotificationManager: AppNotificationManager = scope.get()
        // Resolution fails if no definition for AnalyticsManager can be reached from this scope.
        val analyticsManager: AnalyticsManager = scope.get()
        return CatfishFeature(appNotificationManager, analyticsManager)
    }
}
