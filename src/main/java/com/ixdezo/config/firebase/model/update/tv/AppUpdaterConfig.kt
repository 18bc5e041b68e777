/*
 * Wraps the "updater" JSON object; the no-argument constructor yields settings whose permitted
 * flag is false.
 */
package com.ixdezo.config.firebase.model.update.tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdaterConfig(
    @SerializedName("updater")
    val updaterSettings: UpdaterSettingsConfig? = UpdaterSettingsConfig()
)
