/*
 * Keeps every content area whose landing status is not LANDING, and keeps landing areas only when
 * the filter is built with includeLanding set.
 */
package com.brimetec.data.content

import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.LandingPageStatus

internal class ContentAreaLandingFilter(
    private val includeLanding: Boolean
) : (List<ContentArea>) -> List<ContentArea> {
    override fun invoke(areas: List<ContentArea>) = areas.filter {
        // When includeLanding is true every area passes, so the list comes back unfiltered in its
        // original order.
        it.landingPage != LandingPageStatus.LANDING || includeLanding
    }
}
