package com.ixdezo.config.firebase.model.update.tv

import androidx.annotation.Keep

import f9.c_2

/**
 * isPermitted can hold null as well as true or false, and defaults to false.
 */
@Keep
data class UpdaterSettingsConfig(
    @c_2("permitted")
    val isPermitted: Boolean? = false
)
