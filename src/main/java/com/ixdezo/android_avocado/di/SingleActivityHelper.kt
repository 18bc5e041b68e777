/*
 * Creates an ActivityHelper from the scope's Context and the ActivityManager system service
 * obtained through it. The same Context is also passed on as the second constructor argument.
 */
package com.ixdezo.android_avocado.di

import activity.ActivityHelper
import android.app.ActivityManager
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleActivityHelper : Function2<Scope, ParametersHolder, ActivityHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivityHelper {
        val context = scope.get<Context>()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return ActivityHelper(activityManager, context)
    }
}
