package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model

import java.util.Date

/**
 * Stands in the events list for a day with no events. Two dummies with the same date compare equal.
 */
data class NoEventDummyUiModel(
    override val date: Date
) : AbstractPeltaVioItemUiModel
