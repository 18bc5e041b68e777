/*
 * Builds a ScreenOrientationHelper only from values the caller passes at injection time, not from
 * the scope.
 */
package com.ixdezo.android_avocado.di

import android.content.ContentResolver
import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.videoplayer.orientation.OrientationSettings
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import org.koin.core.scope.Scope

object ScreenOrientationHelperDefinition {
    fun provideScreenOrientationHelper(
        scope: Scope,
        params: ParametersHolder
    ): ScreenOrientationHelper {
        // Both values are read from params, so the caller must supply an OrientationSettings and a
        // ContentResolver when requesting this helper.
        val orientationSettings: OrientationSettings = params.a()
        val contentResolver: ContentResolver = params.b()

        return ScreenOrientationHelper(
            orientationSettings,
            contentResolver
        )
    }
}
