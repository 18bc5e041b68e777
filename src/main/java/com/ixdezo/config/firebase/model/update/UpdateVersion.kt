package com.ixdezo.config.firebase.model.update

import androidx.annotation.Keep

import f9.c_2

/**
 * versionCode and priority have no defaults, so every constructor call must supply both.
 */
@Keep
data class UpdateVersion(
    @c_2("versionName")
    val versionName: String = "",
    @c_2("versionCode")
    val versionCode: Int,
    @c_2("priority")
    val priority: Int
)
