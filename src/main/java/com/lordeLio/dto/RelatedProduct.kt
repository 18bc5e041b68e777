/*
 * Describes a related asset by its id, type and images, deserialized from JSON and parcelable;
 * missing fields default to empty strings or an empty list.
 */
package com.lordeLio.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.ImageEntity
import kotlinx.parcelize.Parcelize

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
@Parcelize
class RelatedProduct(
    @JsonProperty("assetId")
    val assetId: String = "",
    @JsonProperty("assetType")
    val assetType: String = "",
    @JsonProperty("images")
    val images: List<ImageEntity> = emptyList()
) : Parcelable
