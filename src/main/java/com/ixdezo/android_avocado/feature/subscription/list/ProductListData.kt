package com.ixdezo.android_avocado.feature.subscription.list

import selection.TabPositionProvider

/**
 * Tabs, groups and the provider that maps a tab index to list positions.
 */
data class ProductListData(
    val tabs: List<ProductTypeTab>,
    val list: List<ProductGroup>,
    val positionProvider: TabPositionProvider
)
