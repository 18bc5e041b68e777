/*
 * Builds PlaybackSettings around a QualityTrackNames that holds three localized video-quality
 * labels read from Android string resources.
 */
package com.ixdezo.android_avocado.di

import com.kyivstar.tv.mobile.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackSettings
import quality.QualityTrackNames

private object PlaybackSettingsDefinition {

    fun createQualityTracker(scope: Scope, parametersHolder: ParametersHolder): PlaybackSettings {
        // The array order is fixed here as minimum, default, then maximum, so any code that
        // indexes these labels depends on that position.
        val qualityNames = arrayOf(
            scope.androidContext().getString(R.string.track_video_quality_min),
            scope.androidContext().getString(R.string.track_video_quality_default),
            scope.androidContext().getString(R.string.track_video_quality_max),
        )
        val qualityTrack = QualityTrackNames(qualityNames)
        return PlaybackSettings(qualityTrack)
    }
}
