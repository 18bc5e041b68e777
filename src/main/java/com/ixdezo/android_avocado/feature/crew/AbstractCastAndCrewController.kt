package com.ixdezo.android_avocado.feature.crew

import androidx.lifecycle.C_2
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import java.lang.ref.WeakReference
import mappers.ContentTypeMapper
import mappers.PosterTypeMapper
import resources.ResourcesProvider

abstract class AbstractCastAndCrewController(
    val resourcesProvider: ResourcesProvider,
    val contentTypeMapper: ContentTypeMapper,
    val posterTypeMapper: PosterTypeMapper
) : TypedEpoxyController<CrewMember>() {

    /**
     * Held weakly so this controller does not keep C_2 alive; it is null until set or once
     * collected.
     */
    var eventLiveDataRef: WeakReference<C_2>? = null

    companion object {
        /**
         * Fixed Epoxy id for the empty-state row.
         */
        const val CREW_EMPTY_ID = 8002L
    }
}
