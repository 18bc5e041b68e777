package com.ixdezo.android.domain.model.content

/**
 * A row of links to other content areas.
 */
data class ContentAreasGroup(val contentAreas: List<ContentArea>) : AreaElement
