/*
 * Shared Epoxy model for one EPG program row, generic over the holder type. bind writes the time
 * range, title, description and progress, plus a state chip whose style computeState gets by
 * passing the program's catchup fields to EpgTimeUtils.mapUiState. Any style other than the
 * default singleton makes the row clickable, and a click turns the program's catchup state into a
 * LiveActionEvent posted to the MutableLiveData held weakly in listenerRef. program must be
 * assigned before bind, because bind and computeState both read it.
 */
package app.channel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import epg.ui.EpgItemUiStateRequest
import epg.ui.EpgTimeUtils
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import ui.chip.ChipStyle

abstract class ProgramItemModel<T : ProgramItemEpoxyModel> : EpoxyModelWithHolder<T>() {
    /**
     * This is lateinit, so reading it before assignment, whether in bind, computeState or
     * isClickable, throws UninitializedPropertyAccessException.
     */
    lateinit var program: ProgramPreview
    var progress: Int = 0
    var listenerRef: WeakReference<*>? = null
    /**
     * IN_LIVE and selected posts StartOverSelected, and IN_LIVE and not selected posts
     * BackToLiveStartoverStatus(restartChannel = false, start = true). Any other catchup state
     * posts ProgramSelected with the program.
     */
    private fun onItemClicked(model: ProgramItemModel<*>, view: View) {
        val event: LiveActionEvent = when (model.program.catchupState) {
            CatchupState.IN_LIVE -> {
                if (model.program.isSelected) {
                    LiveActionEvent.StartOverSelected(model.program)
                } else {
                    LiveActionEvent.BackToLiveStartoverStatus(restartChannel = false, start = true)
                }
            }
            else -> LiveActionEvent.ProgramSelected(model.program)
        }
        model.postEvent(event)
    }

    /**
     * Posts nothing when the reference is unset or its target has been collected; postValue hands
     * the value to the main thread for later delivery.
     */
    private fun postEvent(event: ActionEvent) {
        val action = listenerRef?.get() as MutableLiveData<ActionEvent>? ?: return
        action.postValue(event)
    }

    /**
     * Null style fields clear the views: a null badgeIconRes sets resource 0, which removes the
     * image, a null iconRes removes the start drawable, and a null textRes sets null text. Only
     * the text color keeps its previous value when colorRes is null.
     */
    private fun bindStateViews(imageView: ImageView, textView: TextView, style: ChipStyle) {
        val res = imageView.resources
        val tint = style.colorRes?.let { res.getColor(it) }
        imageView.setImageResource(style.badgeIconRes ?: 0)
        // The icon is tinted with the style color, or with 0 when the style has none
        val icon = style.iconRes?.let {
            // mutate stops the tint from affecting other users of the same drawable resource.
            ResourcesCompat.getDrawable(res, it, null)?.mutate()
                ?.also { drawable -> DrawableCompat.setTint(drawable, tint ?: 0) }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        style.colorRes?.let { textView.setTextColor(imageView.resources.getColor(it)) }
        textView.text = style.textRes?.let(imageView.resources::getText)
    }

    /**
     * The request is rebuilt from the current program fields on each call, so bind runs it again
     * through isClickable, and the result tracks later changes to program.
     */
    fun computeState(): ChipStyle {
        val uiState = EpgItemUiStateRequest(
            catchupState = program.catchupState,
            catchupExist = program.isCatchupExist,
            isSelected = program.isSelected,
            isVirtual = program.isVirtual,
            isStartOver = program.isStartOver,
        )
        return EpgTimeUtils.mapUiState(uiState)
    }

    /**
     * True for any style except the DefaultChipStyle singleton, compared with equals.
     */
    protected val isClickable: Boolean
        get() = computeState() != ChipStyle.DefaultChipStyle.instance

    override fun bind(holder: T) {
        holder.programContainerView.isSelected = program.isSelected
        val context = holder.timeView.context
        holder.timeView.text = EpgTimeUtils.getTimeRangeText(context, program.startTime, program.finishTime)
        holder.titleView.text = program.title
        holder.descriptionView.text = program.description
        holder.progressBar.progress = progress
        bindStateViews(holder.stateImageView, holder.stateText, computeState())
        // Non-clickable rows get no listener here and depend on unbind having cleared the previous
        // one.
        if (isClickable) {
            holder.programContainerView.setOnClickListener { view ->
                onItemClicked(this, view)
            }
        }
    }

    override fun unbind(holder: T) {
        super.unbind(holder)
        holder.programContainerView.setOnClickListener(null)
    }
}
