/*
 * Epoxy model that shows a day or group title as a radio button and reports taps as selection
 * events. bind writes the title and selected flag, attaches a click listener, then brings the
 * checked state in line with selected. A tap posts an EpgGroupSelected or ContentGroupSelected
 * event for itemId to the LiveData held in eventsRef. itemId and title must be set before bind, or
 * reading them throws.
 */
package app.channel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import java.lang.ref.WeakReference

abstract class LiveContentGroupModel : EpoxyModelWithHolder<DayTitleHolder>() {
    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var epg = false

    @EpoxyAttribute
    lateinit var itemId: String

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Not an Epoxy attribute, so it plays no part in model diffing; once the LiveData is
     * collected, taps post nothing.
     */
    var eventsRef: WeakReference<MutableLiveData<LiveActionEvent>>? = null

    override fun bind(holder: DayTitleHolder) {
        holder.dayTitleView.apply {
            text = title
            isSelected = selected
            setOnClickListener { view -> postSelection(view) }
        }
        applyChecked(holder, selected)
    }

    private fun applyChecked(holder: DayTitleHolder, isChecked: Boolean) {
        val radioButton = holder.dayTitleView
        // Writes isChecked only on a real change, for example checked true with selected true
        // leaves the button alone.
        val shouldCheck = !radioButton.isChecked && isChecked
        val shouldUncheck = radioButton.isChecked && !isChecked

        if (shouldCheck || shouldUncheck) {
            radioButton.isChecked = isChecked
        }
    }

    private fun postSelection(view: View) {
        // postValue dispatches on the main thread later, so two taps before dispatch deliver only
        // the last event.
        eventsRef
            ?.get()
            ?.postValue(buildEvent(itemId))
    }

    private fun buildEvent(itemId: String): LiveActionEvent =
        if (epg) {
            LiveActionEvent.EpgGroupSelected(itemId)
        } else {
            LiveActionEvent.ContentGroupSelected(itemId)
        }
}
