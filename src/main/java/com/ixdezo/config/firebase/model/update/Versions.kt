package com.ixdezo.config.firebase.model.update

import androidx.annotation.Keep

import f9.c_2

@Keep
data class Versions(
    @c_2("versions")
    val versions: List<UpdateVersion>
)
