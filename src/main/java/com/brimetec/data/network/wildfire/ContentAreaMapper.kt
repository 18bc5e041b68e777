/*
 * Maps one content area response to a ContentArea with the service's product content area mapper,
 * so this function class uses the same mapper instance as the service.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.area.ContentAreaResponse
import com.ixdezo.android.domain.model.content.ContentArea

internal class ContentAreaMapper(
    private val service: WildfireNetworkService
) : (ContentAreaResponse) -> ContentArea {

    override fun invoke(contentAreaResponse: ContentAreaResponse): ContentArea {
        return WildfireNetworkService
            .getProductContentAreaMapper(service)
            .mapSingle(contentAreaResponse)
    }
}
