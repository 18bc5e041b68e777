/*
 * Kids variant of the cast-and-crew poster Epoxy model; it inherits all of its behaviour from
 * CastAndCrewPosterModel.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewPosterModel

@EpoxyModelClass
abstract class KidsCastAndCrewPosterModel : CastAndCrewPosterModel()
