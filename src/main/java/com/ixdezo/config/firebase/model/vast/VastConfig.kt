package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep
import f9.c_2

/**
 * trigger is the only field without a default, so it must always be supplied.
 */
@Keep
data class VastConfig(
    @c_2("is") val enabled: Boolean = false,
    @c_2("tg_c") val trigger: Trigger,
    @c_2("tmpl_c") val pattern: Pattern? = null,
    @c_2("md_c") val md: MdConfig? = null,
)
