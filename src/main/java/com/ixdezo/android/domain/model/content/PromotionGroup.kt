package com.ixdezo.android.domain.model.content

import com.ixdezo.android.domain.model.ralteNex.PromoElement

/**
 * The promotion carousel at the top of a content area, its slides in order.
 */
data class PromotionGroup(val promotions: List<PromoElement>) : AreaElement
