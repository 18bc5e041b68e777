/*
 * Gson root object wrapping the list of remote version entries.
 */
package com.ixdezo.android_avocado.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Versions(
    @SerializedName("versions")
    val versions: List<UpdateVersion>
)
