/*
 * Empty ActionEvent implementation with no data; only its type tells it apart.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import com.ixdezo.android.core.navigation.ActionEvent

class SeasonTabAction : ActionEvent
