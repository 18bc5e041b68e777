/*
 * Holds one observable, mutable list of seasons, each paired with its episodes.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.SeasonWithEpisodeModel

class SeasonDataHolder {
    val seasonData = MutableLiveData<List<SeasonWithEpisodeModel>>()
}
