package com.ixdezo.android_avocado.feature.contentarea.usecase

import downloads.DefaultDownloadAsset
import app.downloads.data.DownloadRepository
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.DownloadsContentGroupUiModel
import app.remote2.DataSourceProvider
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android_avocado.R
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import areas.ContentAreaRepository

class ContentAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: DataSourceProvider,
    private val downloadsRepository: DownloadRepository,
    private val resourcesProvider: ResourceProvider
) {

    /**
     * Waits for the full downloads list and then puts the downloads group into the given area. An
     * error from the downloads repository ends the Single without any area.
     */
    fun loadAreaWithDownloads(area: ContentAreaUiModel): Single<ContentAreaUiModel> =
        downloadsRepository
            .getAllDownloads()
            .flatMap(wrapInSingle(area))

    private fun wrapInSingle(areaModel: ContentAreaUiModel) =
        { list: List<DefaultDownloadAsset> ->
            Single.just(withMyVideoElement(areaModel, list))
        }

    // The downloads group goes second in the area, or alone when the area has no elements.
    private fun withMyVideoElement(
        areaModel: ContentAreaUiModel,
        list: List<DefaultDownloadAsset>
    ): ContentAreaUiModel {
        if (areaModel.areaElements.isEmpty()) {
            return areaModel.copy(
                areaElements = listOf(
                    DownloadsContentGroupUiModel.create(
                        resourcesProvider.getStringOrEmpty(R.string.home_my_videos),
                        list
                    )
                )
            )
        }
        val items = mutableListOf<ContentAreaItem>()
        // The downloads group goes in front of the element at index 1, so [A, B, C] becomes [A,
        // downloads, B, C]. With exactly one element, index 1 is never reached and the area comes
        // back without a downloads group.
        areaModel.areaElements.forEachIndexed { index, contentAreaItem ->
            if (index == 1) {
                items.add(
                    DownloadsContentGroupUiModel.create(
                        resourcesProvider.getStringOrEmpty(R.string.home_my_videos),
                        list
                    )
                )
                items.add(contentAreaItem)
                return@forEachIndexed
            }
            items.add(contentAreaItem)
        }
        return areaModel.copy(areaElements = items)
    }

    /**
     * Builds a fixed "MY_VIDEO_AREA" with no elements, so once the downloads load, the downloads
     * group is its only element.
     */
    fun getMyVideoArea(): Single<ContentAreaUiModel> =
        this.loadAreaWithDownloads(
            ContentAreaUiModel(
                "MY_VIDEO_AREA",
                // string resource for the area title
                resourcesProvider.getStringOrEmpty(2132018251),
                "MY_VIDEO_AREA",
                0,
                null,
                null,
                emptyList(),
                LinkedHashMap(),
                0,
                ContentArea.Type.REAL,
                false
            )
        )

    /**
     * Synchronous version of getMyVideoArea that never queries downloads. The group is built from
     * an empty list.
     */
    fun createMyVideoArea(): ContentAreaUiModel =
        this.withMyVideoElement(
            ContentAreaUiModel(
                "MY_VIDEO_AREA",
                // string resource for the area title
                resourcesProvider.getStringOrEmpty(2132018251),
                "MY_VIDEO_AREA",
                0,
                null,
                null,
                emptyList(),
                LinkedHashMap(),
                0,
                ContentArea.Type.REAL,
                false
            ),
            emptyList()
        )

    /**
     * Both requests run together and their results are observed on the tertiary scheduler. If
     * either fails, the zip fails. The version number goes only to the area request.
     */
    fun zipAreaWithElements(contentAreaId: String, versionNumber: String?): Single<ContentArea> =
        Single.zip(
            contentAreaRepository
                .getContentArea(contentAreaId, versionNumber).observeOn(schedulerProvider.getTertiary()),
            contentAreaRepository.getAreaElements(contentAreaId)
                .observeOn(schedulerProvider.getTertiary()),
            ContentAreaZipper()
        )

    private class ContentAreaZipper : BiFunction<ContentArea, List<ContentAreaItem>, ContentArea> {
        override fun apply(area: ContentArea, items: List<ContentAreaItem>): ContentArea {
            // Appends to the area's own element list without clearing it first, so elements
            // already in the area stay ahead of the loaded ones.
            area.areaElements.addAll(items)
            return area
        }
    }
}
