/*
 * Extends the base program holder with its root MaterialCardView, which the landscape styling
 * uses.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.google.android.material.card.MaterialCardView
import com.kyivstar.tv.mobile.R

class DefaultProgramItemHolder : BaseProgramItemHolder() {
    val root by bind<MaterialCardView>(R.id.root)
}
