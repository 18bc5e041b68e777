/*
 * Builds an AnalyticsManager for the Koin container by taking the Android context and five
 * collaborators from the given scope and passing them to its constructor in a fixed order.
 */
package com.ixdezo.android_avocado.di

import analytics.FirebaseAnalyticsHelper
import analytics.NetworkStateHelper
import android.content.Context
import branch.BranchHelper
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import common.LoggerHelper
import featuretoggle.FeatureToggleRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object AnalyticsManagerDefinition {
    fun createAnalyticsManager(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AnalyticsManager {
        // androidContext() needs the Koin application to have been started with an Android
        // context, or resolution fails here.
        val context: Context = scope.androidContext()
        val firebaseAnalyticsHelper: FirebaseAnalyticsHelper = scope.get()
        val branchHelper: BranchHelper = scope.get()
        val repository: FeatureToggleRepository = scope.get()
        val networkStateHelper: NetworkStateHelper = scope.get()
        val loggerHelper: LoggerHelper = scope.get()
        return AnalyticsManager(context, firebaseAnalyticsHelper, branchHelper, repository, networkStateHelper, loggerHelper)
    }
}
