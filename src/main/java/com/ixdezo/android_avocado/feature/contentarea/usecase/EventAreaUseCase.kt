/*
 * Loads a content area for a provider, appends the elements from a second lookup by that area's
 * own id, then replaces the list with every content group in it reloaded with its assets.
 * Non-group elements are dropped at that last step. The result is observed on the computation
 * scheduler.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import io.reactivex.Single

class EventAreaUseCase(
    private val contentAreaRepository: EventAreaRepository,
    private val schedulerProvider: CoreSchedulerProvider
) {
    /**
     * The second lookup uses the returned area's areaId, not the passed contentAreaId, and its
     * elements are appended to the first result's own list.
     */
    fun execute(contentAreaId: String, provider: String?): Single<ContentArea> = contentAreaRepository
        .getContentAreaByProvider(contentAreaId, provider)
        .flatMap { contentArea ->
            val areaSingle = Single.just(contentArea)
            val areaContentGroupSingle = contentAreaRepository
                .getContentArea(contentArea.areaId)
                .observeOn(schedulerProvider.getComputationScheduler())
            // areaSingle is already complete, so the zip waits only for the detail lookup.
            Single.zip(areaSingle, areaContentGroupSingle) { updatedContentArea, detailsContentArea ->
                updatedContentArea.areaElements.addAll(detailsContentArea)
                updatedContentArea
            }
        }
        .mapContentAreaWithGroupAssets()
        .observeOn(schedulerProvider.getComputationScheduler())

    fun getGroupAssets(
        contentGroupId: String,
        offset: Int?,
        limit: Int?
    ): Single<ContentGroup> = contentAreaRepository.requestCgWithAssets(contentGroupId, offset, limit)

    // Replaces the area's elements with its content groups, each reloaded together with its assets.
    private fun Single<ContentArea>.mapContentAreaWithGroupAssets(): Single<ContentArea> =
        this.flatMap { updatedContentArea ->
            val groupList = updatedContentArea.areaElements.filterIsInstance<ContentGroup>()
            // Offset and limit are both passed as 0 for every group.
            val singles = groupList.map { getGroupAssets(it.uuid, 0, 0) }
            // Zipping an empty list would not emit a success value, so this case returns directly
            // with an emptied element list.
            if (singles.isEmpty()) {
                updatedContentArea.areaElements.clear()
                return@flatMap Single.just(updatedContentArea)
            }
            Single.zip(singles) { detailsArray ->
                val detailsGroups = detailsArray.map { it as ContentGroup }
                updatedContentArea.areaElements.clear()
                updatedContentArea.areaElements.addAll(detailsGroups)
                updatedContentArea
            }
        }
}
