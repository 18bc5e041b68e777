/*
 * Builds the display list for a span grid of events. It first walks the models and inserts a
 * full-width date header before the first event, and wherever an event's date falls on a different
 * day from the event before it. It then appends a full-width no-event placeholder when no event is
 * coming soon or live. buildItems is the only public entry and fixes this order, so the
 * placeholder always lands after the list with its headers. Dates are read only from
 * EventModelBase entries, and any other model passes through without a header.
 */
package app.peltelor

import app.content.span.ContentGroupSpanConfig
import app.epg.epoxy.DateModel
import app.epg.epoxy.EventModelBase
import app.epg.epoxy.NoEventDummyModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.preview.EventState
import events.model.DateUiModel
import events.model.NoEventDummyUiModel
import java.util.Calendar
import java.util.Date

class DateHeaderInserter {

    private fun insertDateHeaders(
        list: List<EpoxyModel<*>>,
        spanConfig: ContentGroupSpanConfig
    ): List<EpoxyModel<*>> {
        if (list.isEmpty()) return list
        val result = mutableListOf<EpoxyModel<*>>()
        for ((index, model) in list.withIndex()) {
            // findDateAt returns null for non-event models and for out-of-range indices, so at
            // index 0 the previous date is null and no day comparison can trigger.
            val currentDate = findDateAt(index, list)
            val previousDate = findDateAt(index - 1, list)

            when {
                list.size == 1 -> {
                    if (currentDate != null) {
                        result += createDateHeader(currentDate, spanConfig)
                        result += model
                    }
                }

                // An index-0 model without a date falls to the else branch, where the null dates
                // skip the header and the model is added as is.
                index == 0 && currentDate != null -> {
                    result += createDateHeader(currentDate, spanConfig)
                    result += model
                }

                else -> {
                    // Headers go only between two dated events: events on 5 March and 6 March get
                    // a header before the second, while two events on 5 March share one header.
                    if (currentDate != null && previousDate != null && currentDate.isDifferentDay(previousDate.time)) {
                        result += createDateHeader(currentDate, spanConfig)
                    }
                    result += model
                }
            }
        }
        return result
    }

    private fun appendPlaceholder(
        list: List<EpoxyModel<*>>,
        spanConfig: ContentGroupSpanConfig
    ): List<EpoxyModel<*>> {
        if (list.isEmpty()) return list

        val listWithPlaceholder = list.toMutableList()

        // The placeholder is added when the list has no events at all, or has none in the
        // ComingSoon or Live state.
        val events = list.filterIsInstance<EventModelBase>()
        if (
            events.isEmpty() ||
            !events.any { it.eventUiModel!!.state.run { this == EventState.ComingSoon || this == EventState.Live } }
        ) {
            // The placeholder carries the current time, and its id is built from that Date's
            // string form plus a suffix.
            val currentDate = Date()
            listWithPlaceholder += NoEventDummyModel()
                .setUuid("${currentDate}DUMMY")
                .setUiModel(
                    NoEventDummyUiModel(currentDate)
                )
                .spanSizeOverride { totalSpanCount, position, itemCount ->
                    spanConfig.totalSpans
                }
        }
        return listWithPlaceholder
    }

    private fun createDateHeader(date: Date, spanConfig: ContentGroupSpanConfig): DateModel {
        val model = DateUiModel(date)
        return DateModel()
            .setUuid("${date}DATE")
            .setUiModel(model)
            .spanSizeOverride { totalSpanCount, position, itemCount -> spanConfig.totalSpans }
    }

    private fun findDateAt(index: Int, list: List<EpoxyModel<*>>): Date? {
        return (list.getOrNull(index) as? EventModelBase)
            ?.eventUiModel
            ?.date
    }

    /**
     * @return true if the day of month or the month of this date differs from
     * the one of [previousDateTime], otherwise false
     */
    private fun Date.isDifferentDay(previousDateTime: Long): Boolean {
        // Both calendars use the default time zone, so the day boundary follows the device
        // setting.
        val day = Calendar.getInstance()
        val previousDay = Calendar.getInstance()
        previousDay.timeInMillis = previousDateTime
        day.time = this
        val previousDayValue = previousDay[Calendar.DAY_OF_MONTH]
        val previousMonthValue = previousDay[Calendar.MONTH]
        return day[Calendar.DAY_OF_MONTH] != previousDayValue ||
            day[Calendar.MONTH] != previousMonthValue
    }

    fun buildItems(
        models: List<EpoxyModel<*>>,
        spanConfig: ContentGroupSpanConfig
    ): List<EpoxyModel<*>> {
        return appendPlaceholder(
            insertDateHeaders(models, spanConfig),
            spanConfig
        )
    }
}
