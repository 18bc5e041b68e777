/*
 * Hilt entry point on the activity component that hands out a DayEpgController to code Hilt does
 * not inject itself.
 */
package com.ixdezo.android_avocado.di_new.manual.screens

import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgController

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@EntryPoint
interface DayEpgPageFragmentEntryPoint {
    fun getDayEpgController(): DayEpgController
}
