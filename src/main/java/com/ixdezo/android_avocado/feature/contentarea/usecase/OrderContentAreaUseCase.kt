/*
 * Builds content areas for an order, for a product, or for an existing area whose elements still
 * need loading. Order areas come from the suggestion repository and are mapped by the subscription
 * mapper. Product areas and area elements come from the content area repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import app.remote2.DataSourceProvider
import app.home.contentarea.ContentAreaItem
import app.subscription.order.SuggestionRepository
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import areas.ContentAreaRepository

class OrderContentAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: DataSourceProvider,
    private val orderRepo: SuggestionRepository,
    private val mapper: SubscriptionModelMapper
) {
    fun loadAreaElements(contentArea: ContentArea): Single<ContentArea> {
        val getAreaElement = contentAreaRepository
            .getAreaElements(contentArea.areaId).observeOn(schedulerProvider.getTertiary())
        // Zip calls the zipper once both sources succeed, and Single.just succeeds as soon as it
        // is subscribed. The zipper therefore runs when the element request emits, after
        // observeOn, on the tertiary scheduler. An error from the element request fails the whole
        // result.
        return Single.zip(Single.just(contentArea), getAreaElement, ContentAreaElementsZipper())
    }

    fun getOrderArea(orderId: String): Single<ContentArea> {
        return orderRepo.loadSuggestions(orderId).flatMap(mapOrderToArea())
    }

    private fun mapOrderToArea(): (Order) -> Single<ContentArea> {
        return { order ->
            Single.just(mapper.mapOrderDetails(order))
        }
    }

    fun getProductArea(productId: String): Single<ContentArea> {
        return contentAreaRepository.getProductArea(productId)
    }

    private class ContentAreaElementsZipper : BiFunction<ContentArea, List<ContentAreaItem>, ContentArea> {
        override fun apply(area: ContentArea, items: List<ContentAreaItem>): ContentArea {
            // Clearing first replaces the elements instead of appending to them, so reloading the
            // same area does not duplicate items. The passed area is changed in place and returned
            // as the same instance.
            area.areaElements.clear()
            area.areaElements.addAll(items)
            return area
        }
    }
}
