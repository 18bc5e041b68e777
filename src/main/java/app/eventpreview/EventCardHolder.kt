/*
 * A card holder that adds lazily bound time and event-state text views.
 */
package app.eventpreview

import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.CardHolder

abstract class EventCardHolder : CardHolder() {

    val timeTextView by bind<TextView>(R.id.time_text)
    val eventStateText by bind<TextView>(R.id.tx_event_state)
}
