/*
 * Builds the My video screen model by inserting a titled downloads group into a content area UI
 * model, and loads the My video content area from the repository. myVideoArea and myVideoAreaModel
 * start from the same fixed empty area. The first fills it with downloads from the download
 * repository asynchronously, and the second does so synchronously with no downloads.
 * getMyVideoContentArea works separately, combining an area and its items fetched in parallel.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.DownloadsContentGroupUiModel
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

// Downloads group is inserted before the element at this index
private const val DOWNLOAD_GROUP_POSITION_RATING = 1

class MyVideoUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: CoreSchedulerProvider,
    private val downloadRepository: DownloadRepository,
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * Returns a copy, and the receiver keeps its elements. An empty element list becomes a list
     * holding only the downloads group.
     */
    private fun ContentAreaUiModel.addDownloadsGroup(downloads: List<Download>) =
        if (areaElements.isEmpty()) {
            copy(
                areaElements = listOf(
                    DownloadsContentGroupUiModel.of(resourcesProvider.getStringOrEmpty(R.string.downloads_title), downloads)
                )
            )
        } else {
            // Example: elements [A, B, C] become [A, Downloads, B, C]. With only [A], index 1
            // never occurs and the result is [A].
            val dl = areaElements.withIndex().fold(mutableListOf<AreaUiElement>()) { acc, (index, element) ->
                when (index) {
                    DOWNLOAD_GROUP_POSITION_RATING -> acc.apply {
                        add(DownloadsContentGroupUiModel.of(resourcesProvider.getStringOrEmpty(R.string.downloads_title), downloads))
                        add(element)
                    }
                    else -> acc.apply { add(element) }
                }

            }
            copy(areaElements = dl)
        }

    /**
     * Reads all downloads once and wraps the updated copy. An error from the download repository
     * propagates to the caller.
     */
    fun addDownloads(area: ContentAreaUiModel): Single<ContentAreaUiModel> =
        downloadRepository.getAllDownloads().flatMap {
            Single.just(area.addDownloadsGroup(it))
        }

    /**
     * The fresh area has no elements, so the emitted model holds just the downloads group.
     */
    fun myVideoArea(): Single<ContentAreaUiModel> =
        addDownloads(
            ContentAreaUiModel(
                uuid = "MY_VIDEO_AREA",
                label = resourcesProvider.getStringOrEmpty(R.string.my_video_title),
                areaId = "MY_VIDEO_AREA",
                order = 0,
                image = null,
                areaElements = listOf(),
                pagedContentGroupsMap = mutableMapOf(),
                version = 0,
                type = ContentArea.Type.REAL,
                isPeltaVio = false,
            )
        )

    /**
     * Synchronous counterpart of myVideoArea: the result holds one downloads group built from an
     * empty download list.
     */
    fun myVideoAreaModel(): ContentAreaUiModel =
        ContentAreaUiModel(
            uuid = "MY_VIDEO_AREA",
            label = resourcesProvider.getStringOrEmpty(R.string.my_video_title),
            areaId = "MY_VIDEO_AREA",
            order = 0,
            image = null,
            areaElements = listOf(),
            pagedContentGroupsMap = mutableMapOf(),
            version = 0,
            type = ContentArea.Type.REAL,
            isPeltaVio = false,
        ).addDownloadsGroup(emptyList())

    /**
     * Fetches the area by provider and its content items in parallel, then appends the items to
     * that area's elements. Either failure fails the result.
     */
    fun getMyVideoContentArea(contentAreaId: String, provider: String?): Single<ContentArea> {
        val getMyVideoSingle = contentAreaRepository.getContentAreaByProvider(contentAreaId, provider)
            .observeOn(schedulerProvider.getComputationScheduler())
        val getMyVideoContentSingle = contentAreaRepository.getContentArea(contentAreaId)
            .observeOn(schedulerProvider.getComputationScheduler())
        return Singles.zip(getMyVideoSingle, getMyVideoContentSingle) { area, items ->
            area.apply { areaElements.addAll(items) }
        }
    }
}
