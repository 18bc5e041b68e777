/*
 * Epoxy holder that exposes the chip's RadioButton, bound through the chipButton view id.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.widget.RadioButton

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SelectableItemHolder : KotlinEpoxyHolder() {

    val dayTitleView by bind<RadioButton>(R.id.chipButton)
}
