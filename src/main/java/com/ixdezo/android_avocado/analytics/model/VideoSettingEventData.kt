/*
 * Carries the player's video quality, speed, audio, subtitle and aspect-ratio settings, plus
 * whether any setting changed.
 */
package com.ixdezo.android_avocado.analytics.model

data class VideoSettingEventData(
    val analyticsAsset: AnalyticsAsset?,
    val videoQuality: String,
    val playbackSpeed: String,
    val audioTrack: String,
    val subtitles: String?,
    val aspectRatio: String,
    val isAnySettingChanged: Boolean,
)
