/*
 * Hilt module that gives each fragment injection point a new DayEpgController built around the
 * injected ProgramPreviewMapper.
 */
package com.ixdezo.android_avocado.di_new.screens

import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgController
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class DayEpgPageFragmentModule {

    /**
     * Unscoped, so Dagger calls this for every request rather than reusing one controller.
     */
    @Provides
    fun provideDayEpgController(
        programPreviewMapper: ProgramPreviewMapper
    ): DayEpgController {
        return DayEpgController(programPreviewMapper)
    }
}
