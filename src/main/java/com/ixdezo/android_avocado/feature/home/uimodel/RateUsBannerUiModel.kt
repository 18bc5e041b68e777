/*
 * Model for the rate-us banner: only title comes through AvocadoUiBanner, position and type stay
 * private, and state is a var that can be reassigned after creation.
 */
package com.ixdezo.android_avocado.feature.home.uimodel

import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import com.ixdezo.android_avocado.feature.rate.RateBanner

data class RateUsBannerUiModel(
    private val position: Int,
    private val type: AvocadoBanner.Type,
    override val title: String,
    var state: RateBanner.State,
    val minNegativeLength: Int,
) : AvocadoUiBanner
