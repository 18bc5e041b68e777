/*
 * Epoxy holder whose title and icon views are bound by id through bindView; subclasses must supply
 * the root layout that receives clicks.
 */
package home.contentarea2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

abstract class ContentAreaViewHolder : BaseEpoxyHolder() {

    abstract val rootLayout: ViewGroup
    val titleTextView by bindView<TextView>(R.id.textViewTitle)
    val iconImageView by bindView<ImageView>(R.id.imageViewIcon)
}
