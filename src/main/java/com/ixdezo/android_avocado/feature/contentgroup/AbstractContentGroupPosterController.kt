/*
 * Base for paged Epoxy controllers that turn content group items into poster models. Subclasses
 * supply one builder per poster shape. The group-wide posterType, the selection tracker and the
 * analytics source are held here for those builders to read. The tracker can come through the
 * constructor or be set later through setTracker.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import analytics.Source
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.group.EventPagedListController
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import app.epoxy.selection.TrackerAware

abstract class AbstractContentGroupPosterController<T>(
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    var source: Source? = null,
    tracker: SelectionTracker<Long>? = null,
) : EventPagedListController<T>(eventLiveDataRef), TrackerAware {

    var tracker: SelectionTracker<Long>? = tracker
        /**
         * The setter gets its own JVM name because it and setTracker(SelectionTracker<*>) would
         * both erase to setTracker(SelectionTracker) on the JVM and clash.
         */
        @JvmName("setSelectionTracker") set

    @Suppress("UNCHECKED_CAST")
    override fun setTracker(tracker: SelectionTracker<*>?) {
        // The cast is unchecked, so callers must pass a tracker keyed by Long; a tracker with
        // another key type is not rejected at this point.
        this.tracker = tracker as SelectionTracker<Long>?
    }

    var posterType: ContentGroup.PosterType? = null

    abstract fun buildVerticalPosterModel(item: T, position: Int): EpoxyModel<*>

    abstract fun buildHorizontalPosterModel(item: T, position: Int): EpoxyModel<*>

    abstract fun buildSquarePosterModel(item: T, position: Int): EpoxyModel<*>

    abstract fun buildCirclePosterModel(item: T, position: Int): EpoxyModel<*>

    abstract fun buildPlaylistPosterModel(item: T): EpoxyModel<*>

    abstract fun buildHorizontalSmallPosterModel(item: T, position: Int): EpoxyModel<*>

    abstract fun buildDefaultPosterModel(item: T?, position: Int): EpoxyModel<*>
}
