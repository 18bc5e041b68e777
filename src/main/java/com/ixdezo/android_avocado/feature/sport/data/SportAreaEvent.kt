/*
 * Defines the parcelable actions a sport area screen sends: taps on a sport type, category or
 * event, requests to play an event in main, catch-up or live mode, and a loading flag. The
 * interface is sealed, so a `when` over it can be exhaustive, and Parcelize lets each event be
 * stored in a Bundle.
 */
package com.ixdezo.android_avocado.feature.sport.data

import android.os.Parcelable
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import kotlinx.parcelize.Parcelize

sealed interface SportAreaEvent : ActionEvent, Parcelable {

    @Parcelize
    data class SportTypeClick(
        val uiModel: SportTypeUiModel
    ) : SportAreaEvent

    @Parcelize
    data class SportCategoryClick(
        val uiModel: SportTypeCategoryUiModel
    ) : SportAreaEvent

    @Parcelize
    data class EventCLick(
        val uiModel: AbstractEventUiModel
    ) : SportAreaEvent

    /**
     * The uuid is nullable, so handlers must cope with a play request that carries no id.
     */
    @Parcelize
    data class PlayEventInMainClick(
        val uuid: String?
    ) : SportAreaEvent

    /**
     * Catch-up playback is addressed by channel plus program rather than by a single uuid.
     */
    @Parcelize
    data class PlayEventInCatchupClick(
        val channelId: String,
        val programId: ProgramId
    ) : SportAreaEvent

    @Parcelize
    data class PlayEventInLiveClick(
        val uuid: String?
    ) : SportAreaEvent

    @Parcelize
    data class EventsLoading(
        val isLoading: Boolean
    ) : SportAreaEvent
}
