/*
 * Event-list entry holding only a date; as a plain class it compares by identity.
 */
package events.model

import java.util.Date

class DateUiModel(override val date: Date) : EventInfo
