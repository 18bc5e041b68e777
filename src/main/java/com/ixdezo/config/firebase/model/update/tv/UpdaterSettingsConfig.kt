/*
 * Holds the nullable "permitted" flag, which defaults to false when the constructor omits it.
 */
package com.ixdezo.config.firebase.model.update.tv

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdaterSettingsConfig(
    @SerializedName("permitted")
    val isPermitted: Boolean? = false
)
