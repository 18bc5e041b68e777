/*
 * Gives SportEventMatchModel typed access to a match row's views: a title and an image for each of
 * the two teams, a state label, one text shared by start time and score, the ProgressBar and the
 * clickable root layout. Each property is delegated to bind with a layout id.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class MatchCommandsViewHolder : KotlinEpoxyHolder() {

    val command1Tv: TextView by bind(R.id.tv_command_1)
    val command2Tv: TextView by bind(R.id.tv_command_2)
    val command1Iv: ImageView by bind(R.id.iv_command_1)
    val command2Iv: ImageView by bind(R.id.iv_command_2)
    val eventState: TextView by bind(R.id.tv_event_state)
    val startTimeOrScore: TextView by bind(R.id.tv_event_time)
    val pb: ProgressBar by bind(R.id.pb)
    val root: ConstraintLayout by bind(R.id.root)
}
