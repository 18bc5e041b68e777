/*
 * Date-only event-list entry; as a data class, two entries with equal dates are equal.
 */
package events.model

import java.util.Date

data class NoEventDummyUiModel(override val date: Date) : EventInfo
