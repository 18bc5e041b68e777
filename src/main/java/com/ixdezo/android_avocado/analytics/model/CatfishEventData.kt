/*
 * Pairs a catfish event's source with its type data for analytics.
 */
package com.ixdezo.android_avocado.analytics.model

data class CatfishEventData(
    val source: Source,
    val catfishType: CatfishTypeEventData
)
