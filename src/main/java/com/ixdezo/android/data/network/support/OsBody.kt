package com.ixdezo.android.data.network.support

import f9.c_2

/**
 * Property androidVersion is annotated with the name "version".
 */
data class OsBody(
    @c_2("system") val system: String,
    @c_2("version") val androidVersion: String
)
