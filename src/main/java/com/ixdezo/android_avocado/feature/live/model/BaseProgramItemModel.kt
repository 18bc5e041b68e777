/*
 * Binds a program preview into a program row and turns clicks into live action events. bind writes
 * the time, title, description and progress. It then derives uiState from the program's catchup
 * flags through EpgUtils.resolveItemState and styles the status icon and label from that state. A
 * click listener is attached only when the state is not Default. Clicks post a LiveActionEvent to
 * a LiveData held through a weak reference, and unbind removes the listener. program must be set
 * before bind or uiState is read.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgItemUiStateRequest
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.EpgUtils
import com.ixdezo.android_avocado.feature.live.ui.epg.model.EpgItemUiState
import java.lang.ref.WeakReference

abstract class BaseProgramItemModel<T : BaseProgramItemHolder> : EpoxyModelWithHolder<T>() {

    /**
     * lateinit, so reading it before assignment throws. Both bind and uiState read it.
     */
    lateinit var program: ProgramPreview
    /**
     * Held weakly so the model never keeps the LiveData alive. If this is null or already cleared,
     * events are silently dropped.
     */
    var eventSourceRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * Copied as is into ProgressBar.progress, so it must be on the bar's own max scale.
     */
    var progress: Int = 0

    /**
     * Reads uiState, so each access rebuilds the request and resolves the state again.
     */
    protected val isInteractive: Boolean get() = (uiState != EpgItemUiState.Default)

    /**
     * Not cached. It reflects the program fields at the moment of the read, so a changed program
     * gives a new state on the next bind.
     */
    val uiState: EpgItemUiState
        get() {
            return EpgItemUiStateRequest(
                catchupState = program.catchupState,
                isCatchupExist = program.isCatchupExist,
                isSelected = program.isSelected,
                isVirtual = program.isVirtual,
                isStartOver = program.isStartOver,
            ).let(EpgUtils::resolveItemState)
        }

    private fun dispatchEvent(actionEvent: ActionEvent) {
        // LiveData.setValue must run on the main thread. Click callbacks already do.
        eventSourceRef?.get()?.value = actionEvent
    }

    /**
     * Drives the status icon, label icon, label colour and label text entirely from the resolved
     * state's optional resource ids.
     */
    private fun bindStateViews(iconView: ImageView, textView: TextView, itemState: EpgItemUiState) {
        fun mapColor(colorResId: Int?): Int? {
            return colorResId?.let(iconView.resources::getColor)
        }

        fun mapIcon(iconResId: Int?): Drawable? {
            return iconResId
                ?.let { ResourcesCompat.getDrawable(iconView.resources, it, null) }
                ?.mutate()
                ?.also { DrawableCompat.setTint(it, mapColor(itemState.textColorResId) ?: 0) }
        }

        // A resource id of 0 leaves the image view with no drawable, so a state without an icon
        // clears the previous one.
        iconView.setImageResource( itemState.statusIconId ?: 0 )
        textView.setCompoundDrawablesWithIntrinsicBounds( mapIcon(itemState.textIconId), null, null, null )

        // The colour is changed only when the state provides one. Otherwise the text keeps
        // whatever colour it already had.
        itemState.textColorResId?.let { textView.setTextColor(iconView.resources.getColor(it)) }
        val textRes = itemState.textId?.let { iconView.resources.getText(it) }

        // A null textId sets null text, which clears the label.
        textView.text = textRes
    }

    override fun bind(holder: T) {
        holder.programContainerView.isSelected = program.isSelected
        holder.timeView.text =
            EpgUtils.formatTimeFrameFromContext(holder.timeView.context,
                program.startTime,
                program.finishTime)
        holder.titleView.text = program.title
        holder.descriptionView.text = program.description
        holder.progressBar.progress = progress

        bindStateViews(holder.stateImageView, holder.stateText, uiState)
        // Non-interactive rows get no listener here. unbind removes any listener left by an
        // earlier interactive binding.
        if (isInteractive) {
            holder.programContainerView.setOnClickListener { view -> onProgramClicked(view) }
        }
    }

    override fun unbind(holder: T) {
        super.unbind(holder)
        holder.programContainerView.setOnClickListener(null)
    }

    /**
     * Event choice by catchup state. IN_LIVE and selected gives StartOverSelected. IN_LIVE and not
     * selected gives BackToLiveStartoverStatus with back-to-live off and start-over on. Any other
     * state gives ProgramSelected.
     */
    private fun onProgramClicked(view: View) {
        val event: ActionEvent = when (program.catchupState) {
            CatchupState.IN_LIVE -> {
                if (program.isSelected) {
                    LiveActionEvent.StartOverSelected(program)
                } else {
                    LiveActionEvent.BackToLiveStartoverStatus(
                        isBackToLiveEnabled = false,
                        isStartoverEnabled = true
                    )
                }
            }
            else -> LiveActionEvent.ProgramSelected(program)
        }
        dispatchEvent(event)
    }
}
