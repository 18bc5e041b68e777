/*
 * Holder for one programme row. Each property finds its view by id through bindView, giving
 * ProgramPreviewModel the container, time, catch-up icon, title, status label and progress bar it
 * fills on bind.
 */
package app.live.panel

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class ProgramPreviewHolder : BaseEpoxyHolder() {
    val programContainerView by bindView<View>(R.id.programContainerView)
    val timeView by bindView<TextView>(R.id.timeView)
    val catchupImageView by bindView<ImageView>(R.id.catchupImageView)
    val titleView by bindView<TextView>(R.id.titleView)
    val onlineView by bindView<TextView>(R.id.onlineView)
    val progressBar by bindView<ProgressBar>(R.id.progressBar)
}
