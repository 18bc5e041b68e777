/*
 * Gives an Epoxy holder typed access to the views of one EPG program row, each view fetched
 * through bindView by its R.id.
 */
package app.channel

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

abstract class ProgramItemEpoxyModel : BaseEpoxyHolder() {

    /**
     * Each property delegates to bindView with its own view id, covering the container, time,
     * state icon and label, title, description and progress bar.
     */
    val programContainerView: View by bindView(R.id.item_epg_program_container)
    val timeView: TextView by bindView(R.id.item_epg_program_time)
    val stateImageView: ImageView by bindView(R.id.item_epg_program_state)
    val titleView: TextView by bindView(R.id.item_epg_program_title)
    val descriptionView: TextView by bindView(R.id.item_epg_program_description)
    val stateText: TextView by bindView(R.id.item_epg_program_state_text)
    val progressBar: ProgressBar by bindView(R.id.item_epg_program_progress)
}
