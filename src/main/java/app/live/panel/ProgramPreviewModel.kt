/*
 * Epoxy model that renders one programme row and turns taps into action events. bind casts the
 * holder to ProgramPreviewHolder, and bindProgram sets the selection state, title, time range,
 * live or play label, catch-up icon and progress. It attaches a click listener only for catch-up
 * or virtual programmes. A tap posts StartOverSelected for an IN_LIVE programme and
 * ProgramSelected otherwise, to the LiveData reached through liveDataRef. program and progress
 * take part in the model hash; liveDataRef does not.
 */
package app.live.panel

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import epg.ui.EpgTimeUtils
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

@EpoxyModelClass
abstract class ProgramPreviewModel : EpoxyModelWithHolder<EpoxyHolder>() {

    @EpoxyAttribute
    lateinit var program: ProgramPreview

    @EpoxyAttribute
    var progress: Int = 0

    /**
     * Held weakly, so the model does not keep the LiveData alive. Once the referent is gone, or
     * the field is null, postEvent does nothing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var liveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    private fun onProgramClicked(model: ProgramPreviewModel, view: View) {
        model.run {
            // Example: catchupState IN_LIVE yields StartOverSelected. AVAILABLE, or any other
            // state, yields ProgramSelected.
            val event = when (program.catchupState) {
                CatchupState.IN_LIVE -> LiveActionEvent.StartOverSelected(program)
                else -> LiveActionEvent.ProgramSelected(program)
            }
            postEvent(event)
        }
    }

    /**
     * postValue may be called from any thread and delivers on the main thread. If several values
     * are posted before dispatch, only the last reaches observers.
     */
    private fun postEvent(event: ActionEvent) = liveDataRef?.get()?.postValue(event)


    override fun bind(holder: EpoxyHolder) {
        bindProgram(holder as ProgramPreviewHolder)
    }

    open fun bindProgram(holder: ProgramPreviewHolder) = holder.run {
        programContainerView.isSelected = program.isSelected
        titleView.text = program.title
        timeView.text = EpgTimeUtils.getTimeRangeText(timeView.context, program.startTime, program.finishTime)
        bindCatchupDrawable(holder)
        // ProgressBar clamps the value to its own range, so an out-of-range progress shows as
        // empty or full.
        progressBar.progress = progress
        bindCatchupIcon(catchupImageView)

        // Only catch-up or virtual programmes get a click listener. Other rows have any
        // listener the view already has cleared.
        if (program.isCatchupExist || program.isVirtual) {
            programContainerView.setOnClickListener { onProgramClicked(this@ProgramPreviewModel, it) }
        } else {
            programContainerView.setOnClickListener(null)
        }
    }

    /**
     * The tint is reapplied on every bind. The icon is visible only for AVAILABLE, and is set to
     * gone for every other state.
     */
    private fun bindCatchupIcon(view: ImageView) = view.run {
        setColorFilter(ContextCompat.getColor(view.context, R.color.colorCatchUpIcon), PorterDuff.Mode.MULTIPLY)
        when (program.catchupState) {
            CatchupState.AVAILABLE -> {
                setVisibleOrGone(true)
                setImageResource(R.drawable.ic_catchup)
            }
            else -> setVisibleOrGone(false)
        }
    }

    private fun bindCatchupDrawable(holder: ProgramPreviewHolder) = holder.run {
        // The label shows for IN_LIVE and AVAILABLE. Its end drawable is the live icon for IN_LIVE
        // and the play icon for any other state.
        onlineView.setVisible(program.catchupState == CatchupState.IN_LIVE || program.catchupState == CatchupState.AVAILABLE)
        val drawableRes = when (program.catchupState) {
            CatchupState.IN_LIVE -> R.drawable.ic_live
            else -> R.drawable.ic_play
        }
        onlineView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    /**
     * Clears the listener so a recycled view stops calling back into this model's
     * onProgramClicked.
     */
    open fun unbindProgram(holder: ProgramPreviewHolder) {
        super.unbind(holder)
        holder.programContainerView.setOnClickListener(null)
    }
}
