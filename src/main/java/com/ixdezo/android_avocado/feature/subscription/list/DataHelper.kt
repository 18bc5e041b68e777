/*
 * Holds one product group's type, its tab, its title and description rows, and a mutable list of
 * subscriptions that starts empty.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android_avocado.feature.subscription.model.Subscription

class DataHelper(
    val type: ProductGroupType,
    val tab: ProductTypeTab,
    val header: Subscription.GroupTitle,
    val groupDescription: Subscription.GroupDescription,
    val items: MutableList<Subscription> = mutableListOf()
)
