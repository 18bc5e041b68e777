/*
 * View references for one program row. Each is looked up by its layout id through the bind
 * delegate inherited from KotlinEpoxyHolder. The class is open so subclasses can add views, and
 * BaseProgramItemModel fills these views during bind.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

open class BaseProgramItemHolder : KotlinEpoxyHolder() {
    val descriptionView by bind<TextView>(R.id.programDescriptionView)
    val programContainerView by bind<View>(R.id.programContainerView)
    val progressBar by bind<ProgressBar>(R.id.progressBar)
    val stateImageView by bind<ImageView>(R.id.catchupButtonView)
    val stateText by bind<TextView>(R.id.stateText)
    val timeView by bind<TextView>(R.id.timeView)
    val titleView by bind<TextView>(R.id.programTitleView)
}
