/*
 * Holder that looks up the TextView with ID text for TextModel.
 */
package app.subscription.list

import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class TextViewHolder : BaseEpoxyHolder() {
    val title: TextView by bind(R.id.text)
}
