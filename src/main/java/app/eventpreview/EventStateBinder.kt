/*
 * Fills an event card's time and state-label text views according to EventState. It picks the date
 * format, label text, text colour and background for each state.
 */
package app.eventpreview

import android.widget.TextView
import app.media.DateFormatting
import app.ui.ext.show
import androidx.core.content.ContextCompat
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.R

object EventStateBinder {
    fun setTimeText(
        view: TextView,
        time: Long?,
        eventState: EventState,
    ) {
        // A null time leaves the view untouched, so it keeps whatever visibility and text it had
        // before.
        time?.let {
            // ComingSoon shows the full date and time; Live and Recorded show only the day and
            // month.
            val timeText = when (eventState) {
                is EventState.ComingSoon -> DateFormatting.formatDateTime(it)
                is EventState.Live -> DateFormatting.formatDayMonth(it)
                is EventState.Recorded -> DateFormatting.formatDayMonth(it)
            }
            view.show()
            view.text = timeText
        }
    }

    fun bindStateLabel(
        view: TextView,
        eventState: EventState,
    ) {
        // The label is always made visible before it is styled. Each branch then sets the text,
        // colour and background together, so none of them is left from a previous state.
        view.show()
        when (eventState) {
            is EventState.Recorded -> {
                view.text = view.context.getString(R.string.watch_event)
                // Recorded alone uses the neutrals_0 colour; the other two states use
                // system_white.
                view.setTextColor(ContextCompat.getColor(view.context, R.color.neutrals_0))
                view.background = view.context.getDrawable(R.drawable.bg_event_watch)
            }
            is EventState.ComingSoon -> {
                view.text = view.context.getString(R.string.coming_soon)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.system_white))
                view.background = view.context.getDrawable(R.drawable.bg_event_coming_soon)
            }
            is EventState.Live -> {
                view.text = view.context.getString(R.string.event_live)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.system_white))
                view.background = view.context.getDrawable(R.drawable.bg_event_state_live)
            }
        }
    }
}
