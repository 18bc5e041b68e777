/*
 * Two ad banner placement flags read under the given JSON names, each defaulting to true.
 */
package com.ixdezo.config.firebase.model.advertising

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdBannerPlacingConfig(
    @SerializedName("isLiveOn") val isLiveOn: Boolean = true,
    @SerializedName("isPeltaVioOn") val isPeltaVioOn: Boolean = true
)
