/*
 * A list item that holds only a date and, unlike the event models, is not Parcelable.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model

import java.util.Date

class DateUiModel(
    override val date: Date
) : AbstractPeltaVioItemUiModel
