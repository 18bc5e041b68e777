/*
 * Hilt module that supplies fragment-level brightness and volume providers. Both are built from
 * the injected Context, and the brightness provider also gets the BrightnessManager.
 */
package com.ixdezo.android_avocado.di_new.screens

import android.content.Context
import com.ixdezo.android_avocado.config.BrightnessManager
import com.ixdezo.android_avocado.feature.live.extension.BrightnessProvider
import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class LiveModule {

    @Provides
    fun provideBrightnessProvider(
        context: Context,
        brightnessManager: BrightnessManager
    ): BrightnessProvider {
        // The argument order differs from the parameter order: the manager comes first, then the
        // context.
        return BrightnessProvider(brightnessManager, context)
    }

    @Provides
    fun provideVolumeProvider(context: Context): VolumeProvider {
        return VolumeProvider(context)
    }
}
