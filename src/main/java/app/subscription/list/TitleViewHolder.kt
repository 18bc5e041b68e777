/*
 * Holder that looks up the TextView with ID title, used by ColoredTextModel.
 */
package app.subscription.list

import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class TitleViewHolder : BaseEpoxyHolder() {
    val title: TextView by bind(R.id.title)
}
