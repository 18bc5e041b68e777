package events.model

import java.util.Date

/** An item of a sport event list, placed under its [date]: an event, a date header or a no-event placeholder. */
interface EventInfo {
    val date: Date
}
