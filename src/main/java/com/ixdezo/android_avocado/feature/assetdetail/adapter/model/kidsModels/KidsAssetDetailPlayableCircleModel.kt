/*
 * Kids variant of the playable asset detail Epoxy model; it inherits all of its behaviour from
 * AssetDetailPlayableModel.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailPlayableModel

@EpoxyModelClass
abstract class KidsAssetDetailPlayableCircleModel : AssetDetailPlayableModel()
