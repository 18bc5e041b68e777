package ext

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

/**
 * Sets [title] on the toolbar [toolbarId] inside [view]; a view without that toolbar is left as it is.
 */
fun applyTitle(view: View, @IdRes toolbarId: Int, title: CharSequence) {
    view.findViewById<Toolbar>(toolbarId)?.title = title
}
