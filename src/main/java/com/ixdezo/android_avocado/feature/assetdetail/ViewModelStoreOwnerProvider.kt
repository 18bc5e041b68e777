/*
 * Calls the producer on every invocation and casts its result to ViewModelStoreOwner; any result
 * that is not an owner makes the cast throw.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
