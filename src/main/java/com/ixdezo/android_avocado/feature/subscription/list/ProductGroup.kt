/*
 * Describes one group of products: its type, the tab it belongs to, its header and description,
 * and a mutable list of items that may be of any type.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels

class ProductGroup(
    val type: ProductGroupType,
    val tab: ProductTypeTab,
    val header: PackageDetailsModels.GroupHeader,
    val groupDescription: PackageDetailsModels.GroupDescription,
    val items: MutableList<Any> = mutableListOf()
)
