/*
 * Builds a content area whose elements are fully loaded content groups. The area is fetched by
 * provider, then its element list is fetched by areaId and appended to the same area object. Each
 * ContentGroup element is then re-requested with its assets, and the results replace the area's
 * elements. The chain delivers its result on schedulerProvider.tertiary.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import app.remote2.DataSourceProvider

class ContentAreaGroupsUseCase(
    private val contentAreaRepository: EventAreaRepository,
    private val schedulerProvider: DataSourceProvider
) {

    /**
     * Control runs fetch, then append elements, then replace groups, and each step mutates the
     * same ContentArea instance. An error at any step fails the returned Single.
     */
    fun getContentAreaGroups(contentAreaId: String, productId: String?): Single<ContentArea> {
        return contentAreaRepository.getContentAreaByProvider(contentAreaId, productId)
            .flatMap { zipAreaWithElements(it) }
            .flatMapGroups()
            .observeOn(schedulerProvider.tertiary)
    }

    private fun zipAreaWithElements(fetchedArea: ContentArea): Single<ContentArea> {
        val fetchedAreaSingle = Single.just(fetchedArea)
        val contentAreaSingle = contentAreaRepository.getContentArea(fetchedArea.areaId)
            .observeOn(schedulerProvider.tertiary)

        // The zip emits only after both sources succeed; the zipper then writes the fetched
        // elements into fetchedArea.
        return Single.zip(fetchedAreaSingle, contentAreaSingle, ContentAreaElementsZipper())
    }

    private fun Single<ContentArea>.flatMapGroups(): Single<ContentArea> {
        return flatMap {
            buildGroupsArea(it)
        }
    }

    fun requestContentGroup(contentGroupId: String, offset: Int?, limit: Int?): Single<ContentGroup> {
        return contentAreaRepository.requestCgWithAssets(contentGroupId, offset, limit)

    }
    private class ContentAreaElementsZipper : BiFunction<ContentArea, List<AreaElement>, ContentArea> {
        override fun apply(area: ContentArea, elements: List<AreaElement>): ContentArea {
            // This mutates the area's own list instead of copying it, so earlier elements stay and
            // the fetched ones follow them.
            area.areaElements.addAll(elements)
            return area
        }

    }

    private fun buildGroupsArea(fetchedArea: ContentArea): Single<ContentArea> {
        val offset = CHILD_ITEM_OFFSET
        val limit = CHILD_ITEM_LIMIT

        val groups = fetchedArea.areaElements.filterIsInstance<ContentGroup>()
        // With no groups, merging an empty array clears areaElements, so the area comes back with
        // no elements.
        if (groups.isEmpty()) return Single.just(fetchedArea.mergeGroupDetails(emptyArray<Any>()))

        return groups
            .map {
                requestContentGroup(it.uuid, offset, limit)
            }
            .run {
                // Results arrive in the same order as the groups list. If any single group request
                // fails, the whole area fails.
                Single.zip(this) {
                    fetchedArea.mergeGroupDetails(it)
                }
            }

    }

    private fun ContentArea.mergeGroupDetails(
        it: Array<out Any>
    ): ContentArea {
        // Every element is replaced by the group results. For example, [GroupA, Banner, GroupB]
        // becomes [GroupA', GroupB'].
        val contentGroups = it.map { it as ContentGroup }
        areaElements.clear()
        areaElements.addAll(contentGroups)

        return this
    }

    companion object {
        /**
         * Every child group request receives this offset and limit unchanged.
         */
        private const val CHILD_ITEM_OFFSET = 0
        private const val CHILD_ITEM_LIMIT = 0
    }
}
