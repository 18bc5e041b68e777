/*
 * Mutable data class describing a promotional asset, with its type, headline, message, images,
 * position, call-to-action text and content group id. Equality and hashing compare all eight
 * properties, including the list of images.
 */
package com.brimetec.domain.model.content

import com.ixdezo.android.wildfire.network.model.assets.AssetType
import com.brimetec.domain.network.model.wildfire.CtaButtonTextEntity

data class PromoAsset(
    var id: String,
    var type: AssetType,
    var headline: String,
    var message: String,
    var images: List<*>,
    var position: Int,
    var ctaButtonTextEntity: CtaButtonTextEntity,
    var contentGroupId: String,
)
