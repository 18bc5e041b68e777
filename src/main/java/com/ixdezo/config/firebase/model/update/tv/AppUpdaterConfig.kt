package com.ixdezo.config.firebase.model.update.tv

import androidx.annotation.Keep

import f9.c_2

/**
 * updaterSettings may be null, but defaults to settings whose isPermitted is false.
 */
@Keep
data class AppUpdaterConfig(
    @c_2("updater")
    val updaterSettings: UpdaterSettingsConfig? = UpdaterSettingsConfig()
)
