/*
 * Holds trigger timing, bandwidth, type and UI flag. Gson maps each field from the short JSON key
 * in its annotation, and @Keep stops the class being stripped or renamed.
 */
package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TriggerGlobal(
    @SerializedName("of_t") val startOffset: Int,
    @SerializedName("i_t") val minInterval: Int,
    @SerializedName("b_t") val bufferTime: Int,
    @SerializedName("bnd") val bandwidth: Int,
    @SerializedName("tp") val type: Int = 0,
    @SerializedName("ui") val ui: Boolean,
)
