/*
 * Supplies small device-level objects: each provider call builds a fresh instance, and isTablet
 * reads the answer from the context's resources each time.
 */
package app.shorts.di

import android.content.Context
import device.isTablet
import errormapper.PlayerPreferencesA
import errormapper.PlayerPreferencesB
import mapper.ShortsStore

internal class DeviceModule {

    fun providePlayerPreferencesA(): PlayerPreferencesA = PlayerPreferencesA()

    fun providePlayerPreferencesB(): PlayerPreferencesB = PlayerPreferencesB()

    fun provideShortsStore(): ShortsStore = ShortsStore()

    fun isTablet(context: Context): Boolean = context.resources.isTablet()
}
