/*
 * Parcelable holder of one text per language, so it can travel between Android components.
 */
package com.brimetec.domain.network.model.wildfire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaButtonTextEntity(
    val ru: String = "",
    val en: String = "",
    val ua: String = "",
) : Parcelable
