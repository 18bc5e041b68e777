package com.ixdezo.android.domain.model.play.config

/**
 * A feature switched on for one playback (timeshift, extra options, playback speed...).
 */
interface Option
