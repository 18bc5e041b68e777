/*
 * Returns the store of the lazily resolved owner; the first call initializes the owner, and later
 * calls reuse the same instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
