package com.ixdezo.android_avocado.base.epoxy

/**
 * Holder of an asset card: the poster in its container, title, subtitle, payment label, lock and
 * progress views of IxveTixHolder, with the provider logo of IxveTixHolderWithLogo.
 */
open class CardHolder : IxveTixHolderWithLogo()
