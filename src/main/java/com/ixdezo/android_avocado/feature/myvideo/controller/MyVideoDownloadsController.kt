/*
 * Epoxy controller that turns a mixed list into download rows and empty-download cards.
 * buildModels checks each item's runtime type, keeps list order, skips unknown types and builds
 * nothing for a null list. setTracker stores the SelectionTracker that each download row receives,
 * so it must be set before a build for the rows to get it.
 */
package com.ixdezo.android_avocado.feature.myvideo.controller

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import app.epoxy.selection.TrackerAware
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.contentarea.group.model.DownloadModel_
import com.ixdezo.android_avocado.feature.myvideo.MyVideoEmptyDownloadsModel
import com.ixdezo.android_avocado.feature.myvideo.model.DownloadItemUiModel
import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel
import java.lang.ref.WeakReference
import navigation2.ActionEvent

class MyVideoDownloadsController(
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent?>>? = null,
    private val isKids: Boolean,
) : TypedEpoxyController<List<Any>>(), TrackerAware {

    /**
     * Null until setTracker is called; rows built before then get no tracker.
     */
    private var tracker: SelectionTracker<*>? = null

    override fun setTracker(tracker: SelectionTracker<*>?) {
        this.tracker = tracker
    }


    override fun buildModels(items: List<Any>?) {
        items?.forEach { item ->
            when (item) {
                is DownloadItemUiModel -> {
                    buildDownloadModel(item)
                }
                is MyVideoDefaultContentAreaModel -> {
                    buildEmptyModel(item)
                }
            }
        }
    }

    private fun buildDownloadModel(item: DownloadItemUiModel) {
        DownloadModel_()
            .apply {
                // The Epoxy id comes from the asset uuid, so a row keeps its identity across
                // rebuilds while its asset stays the same.
                id(item.asset.uuid)
                setUuid(item.asset.uuid)
                title(item.asset.name)
                setDownloadItem(item)
                // The qualified receiver reads the controller's fields, not anything on the model
                // that is the apply receiver.
                selectionTracker(this@MyVideoDownloadsController.tracker)
                setOnClickLiveData(this@MyVideoDownloadsController.eventLiveDataRef)

            }.also {
                add(it)
            }
    }

    private fun buildEmptyModel(item: MyVideoDefaultContentAreaModel) {
        MyVideoEmptyDownloadsModel()
            .apply {
                message(item.imageUrl)
                text(item.description)
                // Every empty card built by this controller takes the same isKids flag given at
                // construction.
                setKids(isKids)
            }.also {
                add(it)
            }
    }
}
