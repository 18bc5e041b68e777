/*
 * Returns the device's default Vibrator, choosing how to look up the system service by the running
 * API level.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object VibratorDefinition {
    fun provideVibrator(scope: Scope, params: ParametersHolder): Vibrator {
        val context: Context = scope.androidContext()

        // On API 31 (S) and newer, the vibrator comes from VibratorManager. Older releases have no
        // VibratorManager, so the else branch requests VIBRATOR_SERVICE directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
}
