/*
 * Extends the poster holder with a required provider logo and two views that read as null when the
 * layout lacks them.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kyivstar.tv.mobile.R

open class IxveTixHolderWithLogo : IxveTixHolder() {
    val providerLogoView: ImageView by bind(R.id.posterLogoView)
    val catchupTextView: TextView? by bindNullable(R.id.catchupTextView)
    val posterLogoBackground: View? by bindNullable(R.id.posterLogoBackground)
}
