/*
 * Selects the thank-you page for a given product id from a list of available orders, copies its
 * text fields into a new ThankYouPage and wraps the result in Optional.
 */
package com.brimetec.data.subscription

import com.ixdezo.android.data.cache.resource.Optional
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

private class ThankYouPageSelector(private val productId: String) :
    (List<AvailableOrder>) -> Optional<ThankYouPage> {
    override fun invoke(list: List<AvailableOrder>): Optional<ThankYouPage> {
        // Only the first order whose productId matches is used; with no match or a null
        // thankYouPage, page stays null and is wrapped as is.
        val page = list.firstOrNull { it.productId == productId }?.thankYouPage?.let {
            ThankYouPage(
                headline = it.headline,
                description = it.description,
                textUnderButton = it.textUnderButton.orEmpty()
            )
        }

        return Optional(page)
    }
}
