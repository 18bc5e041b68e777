package com.ixdezo.android_avocado.base.epoxy

/**
 * Holder of the asset poster models: an asset card's views (CardHolder).
 */
open class AssetEpoxyHolder : CardHolder()
