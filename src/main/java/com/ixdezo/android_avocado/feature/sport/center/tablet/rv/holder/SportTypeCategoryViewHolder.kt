/*
 * Holds the views of a category row: the root and item containers, the title text and the divider,
 * each bound by resource id through the inherited bind.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.divider.MaterialDivider
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SportTypeCategoryViewHolder : KotlinEpoxyHolder() {
    val root by bind<ConstraintLayout>(R.id.root)
    val wrpItem by bind<ConstraintLayout>(R.id.wrp_item)
    val title by bind<TextView>(R.id.tv_title)
    val divider by bind<MaterialDivider>(R.id.divider)
}
