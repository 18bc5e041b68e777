/*
 * Bundles the tabs, the flat item list and the provider that maps tabs to list positions.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import com.ixdezo.android_avocado.widget.tabbedlist.RelatedPositionProvider

data class ProductListData<T>(
    val tabs: List<ProductTypeTab>,
    val list: List<T>,
    val positionProvider: RelatedPositionProvider
)
