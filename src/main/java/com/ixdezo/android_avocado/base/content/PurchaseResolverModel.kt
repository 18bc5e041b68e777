/*
 * Marker interface with no members, typed by a KotlinEpoxyHolder subclass.
 */
package com.ixdezo.android_avocado.base.content

import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

interface PurchaseResolverModel<T : KotlinEpoxyHolder>
