/*
 * Supplies creation extras from the given producer when it is present. Otherwise it uses the
 * owner's default extras if the owner has a default factory, and otherwise CreationExtras.Empty.
 * The lazy owner is resolved only in the fallback cases.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
