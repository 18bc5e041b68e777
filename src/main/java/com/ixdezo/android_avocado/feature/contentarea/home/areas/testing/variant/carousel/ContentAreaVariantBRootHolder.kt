/*
 * Variant-B view holder whose rootLayout is the AutoWidthCardView lazily bound from R.id.root.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.widget.AutoWidthCardView
import home.contentarea2.ContentAreaViewHolder

class ContentAreaVariantBRootHolder : ContentAreaViewHolder() {
    private val root by bind<AutoWidthCardView>(R.id.root)

    override val rootLayout: AutoWidthCardView get() = root
}
