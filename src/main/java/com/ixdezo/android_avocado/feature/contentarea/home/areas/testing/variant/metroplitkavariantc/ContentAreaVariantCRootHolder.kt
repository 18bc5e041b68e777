/*
 * Variant-C view holder whose rootLayout is the ConstraintLayout lazily bound from R.id.root.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import home.contentarea2.ContentAreaViewHolder

class ContentAreaVariantCRootHolder: ContentAreaViewHolder() {
    private val root by bind<ConstraintLayout>(R.id.root)

    override val rootLayout: ConstraintLayout get() = root
}
