/*
 * Groups a Source, optional promo banners and an event callback.
 */
package app.peltavio

import analytics.Source

data class PeltaVioHandleCatfishUiBindData(
    val source: Source,
    val promoBanners: List<Any?>?,
    val onEvent: (Any?) -> Unit
)
