package com.ixdezo.android_avocado.feature.myvideo.controller

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import app.content.epoxy.DownloadModel
import app.epoxy.selection.TrackerAware
import app.mylibrary.ContentAreaModel
import app.mylibrary.DownloadItem
import app.mylibrary.MyVideoDownloadItem
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.myvideo.MyVideoEmptyDownloadsModel
import java.lang.ref.WeakReference
import navigation2.ActionEvent

/**
 * Builds one model per item, keeping list order; a null list builds nothing.
 */
class MyVideoDownloadsController(
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null,
    private val isKids: Boolean,
) : TypedEpoxyController<List<MyVideoDownloadItem>>(), TrackerAware {

    /**
     * May stay null; each download model receives it as it is.
     */
    override var tracker: SelectionTracker<String>? = null


    override fun buildModels(items: List<MyVideoDownloadItem>?) {
        // Items that are neither DownloadItem nor ContentAreaModel are skipped without a model.
        items?.forEach { item ->
            when (item) {
                is DownloadItem -> {
                    buildDownloadModel(item)
                }
                is ContentAreaModel -> {
                    buildEmptyModel(item)
                }
            }
        }
    }

    private fun buildDownloadModel(item: DownloadItem) {
        DownloadModel()
            .apply {
                setTitleText(item.asset.uuid)
                setPreviewUrl(item.asset.uuid)
                setImageUrl(item.asset.name)
                // A missing image pool gives an empty string, and missing progress gives 0.
                setTitle(item.asset.imagePool?.url ?: "")
                setProgress(item.asset.progress ?: 0)
                setPurchaseState(item)
                setSelectionKey(tracker)
                setOnClickListenerRef(eventLiveDataRef)

            }.also {
                add(it)
            }
    }

    private fun buildEmptyModel(item: ContentAreaModel) {
        MyVideoEmptyDownloadsModel()
            .apply {
                message(item.imageUrl)
                text(item.description)
                // Fixed at construction, so every empty downloads model in this controller gets
                // the same flag.
                setKids(isKids)
            }.also {
                add(it)
            }
    }
}
