/*
 * Kids variant of the related-assets Epoxy model; it inherits all of its behaviour from
 * AssetDetailsRelatedModel.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailsRelatedModel

@EpoxyModelClass
abstract class KidsAssetDetailsRelatedModel : AssetDetailsRelatedModel()
