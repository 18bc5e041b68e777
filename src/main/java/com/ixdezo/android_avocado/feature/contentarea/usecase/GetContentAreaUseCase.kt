/*
 * Loads a content area and fills it with two things: its elements and a promotion group built from
 * promo elements. The area is first fetched by provider. Its elements, looked up by areaId, and
 * its promo elements, looked up by ralteNexId, are then requested side by side. A three-way zip
 * combines them by mutating the fetched area. Promo failures are logged and replaced with an empty
 * list.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository
import io.reactivex.Single
import io.reactivex.functions.Function3
import app.remote2.DataSourceProvider
import timber.log.Timber

open class GetContentAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: DataSourceProvider,
    private val ralteNexRepository: RalteNexRepository
) {

    /**
     * This is requestContentArea followed by fetchContentArea, so the area returned is the
     * provider's instance with its elements added.
     */
    fun getContentArea(contentAreaId: String, productId: String?): Single<ContentArea> {
        return requestContentArea(contentAreaId, productId)
            .flatMap { fetchContentArea(it) }
    }

    fun requestContentArea(contentAreaId: String, productId: String?): Single<ContentArea> {
        return contentAreaRepository.getContentAreaByProvider(contentAreaId, productId)
    }

    private fun fetchContentArea(fetchedArea: ContentArea): Single<ContentArea> {
        val fetchedAreaSingle = Single.just(fetchedArea)
        val contentAreaSingle = contentAreaRepository.getContentArea(fetchedArea.areaId)
            .observeOn(schedulerProvider.tertiary)
        // A null ralteNexId is sent as an empty id. A failed promo request becomes an empty list,
        // so promo errors never fail the whole area.
        val promoElementsSingle = ralteNexRepository.requestPromoElements(fetchedArea.ralteNexId.orEmpty())
            .observeOn(schedulerProvider.tertiary)
            .onErrorResumeNext { emptyAreaOnError(it) }

        // The zip waits for all three sources. Only a failure of the element request, or of the
        // initial area request, reaches the caller.
        return Single.zip(fetchedAreaSingle, contentAreaSingle, promoElementsSingle, ContentAreaPromoZipper())
    }

    /**
     * The error is only logged at debug level under the RALTENEX tag, and the caller sees an empty
     * promo list.
     */
    private fun emptyAreaOnError(error: Throwable): Single<List<PromoElement>> {
        Timber.tag("RALTENEX").d("GetContentAreaUseCase onErrorReturn = $error")
        return Single.just(emptyList())
    }

    private class ContentAreaPromoZipper : Function3<ContentArea, List<AreaElement>, List<PromoElement>, ContentArea> {
        override fun apply(
            area: ContentArea,
            elements: List<AreaElement>,
            promoElements: List<PromoElement>
        ): ContentArea {
            Timber.tag("RALTENEX").d("PromoElements = $promoElements")
            // Promo elements are sorted by position. For example, positions 3, 1, 2 become 1, 2,
            // 3. sortedWith is stable, so equal positions keep their original order.
            val sortedByPosition = promoElements.sortedWith(PromoElementComparator())
            // A PromotionGroup is added even when the promo list is empty. It always comes before
            // the fetched elements, but after any elements the area already held.
            area.areaElements.add(PromotionGroup(sortedByPosition))
            area.areaElements.addAll(elements)
            return area
        }

    }

    private class PromoElementComparator : Comparator<PromoElement> {
        override fun compare(o1: PromoElement, o2: PromoElement): Int {
            return compareValues(o1.position, o2.position)
        }
    }

}
