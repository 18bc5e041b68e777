package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep
import f9.c_2

/**
 * Every field except type must be given when constructed; type defaults to 0.
 */
@Keep
data class TriggerGlobal(
    @c_2("of_t") val startOffset: Int,
    @c_2("i_t") val minInterval: Int,
    @c_2("b_t") val bufferTime: Int,
    @c_2("bnd") val bandwidth: Int,
    @c_2("tp") val type: Int = 0,
    @c_2("ui") val ui: Boolean,
)
