/*
 * Parcelable event item with the same fields as SportEventUiModel plus two CommandUiModel entries;
 * as a data class, its equals, hashCode and copy cover every constructor field, including the
 * private ones.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command

import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * command1 and command2 are non-null and are parcelled inside this model, so CommandUiModel has to
 * stay Parcelable.
 */
@Parcelize
data class SportEventMatchUiModel(
    override val id: String,
    override val date: Date,
    override val state: EventState,
    override val imageUrl: String,
    override val title: String,
    private val isPurchased: Boolean?,
    private val minProductPrice: MinimalPriceProduct?,
    override val progress: Float,
    val command1: CommandUiModel,
    val command2: CommandUiModel,
) : AbstractEventUiModel
