/*
 * Holds the views of a sport type row: the root container, the title text and the drop-down icon,
 * each bound by resource id through the inherited bind.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SportTypeViewHolder : KotlinEpoxyHolder() {
    val root by bind<ConstraintLayout>(R.id.root)
    val title by bind<TextView>(R.id.tv_title)
    val ivDropDown by bind<ImageView>(R.id.iv_drop_down)
}
