/*
 * Bundles a tablet flag, an analytics source, a nullable untyped banner list and an event callback
 * into one value.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data

import com.ixdezo.android_avocado.analytics.model.Source

data class PeltaVioHandleCatfishUiBindData(
    val isTablet: Boolean,
    val source: Source,
    val promoBanners: List<*>?,
    val onEvent: (Any?) -> Unit,
)
