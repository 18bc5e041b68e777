package com.ixdezo.android_avocado.base.epoxy

/**
 * Holder of the asset poster models: the poster, title, subtitle, payment label and progress views
 * of IxveTixHolder, with the provider logo of IxveTixHolderWithLogo.
 */
open class AssetEpoxyHolder : IxveTixHolderWithLogo()
