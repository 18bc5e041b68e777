/*
 * Holds VAST settings mapped by Gson from short JSON keys: an enabled flag, a required trigger,
 * and optional pattern and md sections.
 */
package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VastConfig(
    @SerializedName("is") val enabled: Boolean = false,
    @SerializedName("tg_c") val trigger: Trigger,
    @SerializedName("tmpl_c") val pattern: Pattern? = null,
    @SerializedName("md_c") val md: MdConfig? = null,
)
