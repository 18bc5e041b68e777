/*
 * Epoxy model for one EPG program cell. bind writes selection, title, formatted time frame,
 * progress and catchup visuals from program. It attaches a click listener only for programs with
 * catchup or virtual programs. A click becomes a LiveActionEvent pushed into a LiveData held
 * through a WeakReference, so nothing happens if that reference is unset or cleared. unbind
 * removes the listener so a recycled holder cannot fire events for an earlier program.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.extensions.setVisibleOrInvisible
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import java.lang.ref.WeakReference

@EpoxyModelClass
@StabilityInferred(parameters = 0)
abstract class ProgramPanelItemModel : EpoxyModelWithHolder<ProgramPanelItemHolder>() {

    /**
     * Must be assigned before bind; reading it uninitialised throws.
     */
    lateinit var program: ProgramPreview

    /**
     * Passed straight to ProgressBar.progress, which clamps it to the bar's range.
     */
    var progress: Int = 0

    var actionLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    private fun onItemClicked(view: View) {
        // A program still on air (IN_LIVE) starts over from its beginning; every other state opens
        // the program itself.
        val actionEvent = when (program.catchupState) {
            CatchupState.IN_LIVE -> LiveActionEvent.StartOverSelected(program)
            else -> LiveActionEvent.ProgramSelected(program)
        }
        dispatchEvent(actionEvent)
    }

    private fun dispatchEvent(actionEvent: ActionEvent) {
        // LiveData.setValue must run on the main thread, which holds because this is only reached
        // from a view click listener.
        actionLiveDataRef?.get()?.value = actionEvent
    }

    private fun bindCatchupIcon(catchupIcon: ImageView) {
        // The tint is applied on every bind, even when the icon ends up hidden.
        catchupIcon.setColorFilter(
            ContextCompat.getColor(catchupIcon.context, R.color.gray_100),
            PorterDuff.Mode.MULTIPLY
        )

        // Only AVAILABLE shows the play icon. IN_LIVE hides it and leaves that case to the online
        // label.
        when (program.catchupState) {
            CatchupState.AVAILABLE -> {
                catchupIcon.setVisibleOrGone(true)
                catchupIcon.setImageResource(R.drawable.ic_play)
            }
            else -> catchupIcon.setVisibleOrGone(false)
        }
    }

    private fun bindCatchupLabel(holder: ProgramPanelItemHolder) {
        val isCatchupLabelVisible = when (program.catchupState) {
            CatchupState.IN_LIVE, CatchupState.AVAILABLE -> true
            else -> false
        }
        // Invisible rather than gone keeps the label's space, so the row does not shift between
        // states.
        holder.onlineView.setVisibleOrInvisible(isCatchupLabelVisible)

        // Every state except IN_LIVE gets the start-over drawable, even while the label is hidden.
        val iconRes = when (program.catchupState) {
            CatchupState.IN_LIVE -> R.drawable.ic_player_action_online
            else -> R.drawable.ic_start_over
        }
        holder.onlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    override fun bind(holder: ProgramPanelItemHolder) {
        holder.programContainerView.isSelected = program.isSelected
        holder.titleView.text = program.title
        holder.timeView.text = EpgUtils.formatTimeFrameFromContext(
            context = holder.timeView.context,
            startTime = program.startTime,
            finishTime = program.finishTime
        )

        bindCatchupLabel(holder = holder)

        holder.progressBar.progress = progress

        bindCatchupIcon(catchupIcon = holder.catchupImageView)

        // When neither holds, no listener is attached. A recycled holder still has none, because
        // unbind cleared it.
        if (program.isCatchupExist || program.isVirtual) {
            holder.programContainerView.setOnClickListener(::onItemClicked)
        }
    }

    override fun unbind(holder: ProgramPanelItemHolder) {
        super.unbind(holder)
        holder.programContainerView.setOnClickListener(null)
    }
}
