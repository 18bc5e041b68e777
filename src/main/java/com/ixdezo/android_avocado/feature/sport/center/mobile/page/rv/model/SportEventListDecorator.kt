/*
 * Turns a flat list of sport event Epoxy models into the list the page shows. decorate first
 * inserts a full-width day header before the first dated event and before each event whose day
 * differs from the item before it. It then appends a full-width placeholder row if no event is
 * upcoming or live. Dates and states are read only from the five event model types in getDateAt.
 * Any other model passes through untouched and counts as having no date. The class keeps no state,
 * so calls do not affect each other.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model

import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventHorizontalModel_
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventSquareModel_
import com.ixdezo.android_avocado.feature.sport.center.base.event.SportEventVerticalModel_
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.NoEventDummyUiModel
import java.util.Calendar
import java.util.Date

class SportEventListDecorator {

    private companion object {
    }

    /**
     * Adds a new DateUiModel item for any i item where the date of item [i] is different day than date of item [i-1]
     *
     */
    private fun addDateHeaders(
        models: List<EpoxyModel<*>>,
        spanConfig: ContentGroupSpanConfig
    ): List<EpoxyModel<*>> {
        // Empty input comes back as is, with no headers.
        if (models.isEmpty()) return models

        val result = mutableListOf<EpoxyModel<*>>()

        // Example: events dated Mon 10:00, Mon 18:00 and Tue 09:00 become [header Mon, event,
        // event, header Tue, event].
        models.forEachIndexed { index, epoxyModel ->
            val currentItemDate: Date? = getDateAt(index, models)
            val nextItemDate: Date? = getDateAt(index + 1, models)
            // getDateAt gives null for index -1, so the first item never has a previous date.
            val prevItemDate: Date? = getDateAt(index - 1, models)

            /**
             * if this is 1st element it should has header,
             * any other element should has header if has diffrent date defferent than previous item
             */

            when {
                // A lone item gets a header only if its date is known. A model that is not an
                // event is added alone.
                models.size == 1 -> {
                    currentItemDate?.let { result.add(createDateModel(it, spanConfig)) }
                    result.add(epoxyModel)
                }
                index == 0 && currentItemDate != null -> {
                    result.add(createDateModel(currentItemDate, spanConfig))
                    result.add(epoxyModel)
                }
                // Both dates must be known. An event that follows a model that is not an event,
                // whose date is null, therefore gets no header even when its day is new.
                currentItemDate != null
                        && prevItemDate != null
                        && prevItemDate.time.isDifferentDay(currentItemDate.time) -> {
                    result.add(createDateModel(currentItemDate, spanConfig))
                    result.add(epoxyModel)
                }
                else -> result.add(epoxyModel)
            }
        }

        return result
    }

    /**
     * The header id is built only from the date's toString plus a suffix. The span lambda ignores
     * position and item count and always returns spanConfig.totalSpans, so the header fills a
     * whole row.
     */
    private fun createDateModel(nextItemDate: Date, spanConfig: ContentGroupSpanConfig) =
        DateModel_().id(nextItemDate.toString() + "DATE")
            .uiModel(DateUiModel(nextItemDate))
            .spanSizeOverride { totalSpanCount, position, itemCount ->
                dateSpanSize(spanConfig, totalSpanCount, position, itemCount)
            }

    private fun dateSpanSize(
        spanConfig: ContentGroupSpanConfig,
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ) = spanConfig.totalSpans

    private fun addNoEventDummy(models: List<EpoxyModel<*>>, spanConfig: ContentGroupSpanConfig): List<EpoxyModel<*>> {
        // An empty list stays empty: the placeholder is added only when there is at least one
        // item.
        if (models.isEmpty()) return models

        val mutableList = models.toMutableList()

        /**
         * check if here are any upcoming or live events
         */
        if (models.filterIsInstance<SportEventMatchModel_>().any { it.uiModel.state.isUpcomingOrLive() }) {
            return mutableList
        }

        if (models.filterIsInstance<SportEventModel_>().any { it.uiModel.state.isUpcomingOrLive() }) {
            return mutableList
        }

        if (models.filterIsInstance<SportEventHorizontalModel_>().any { it.uiModel.state.isUpcomingOrLive() }) {
            return mutableList
        }

        if (models.filterIsInstance<SportEventSquareModel_>().any { it.uiModel.state.isUpcomingOrLive() }) {
            return mutableList
        }

        if (models.filterIsInstance<SportEventVerticalModel_>().any { it.uiModel.state.isUpcomingOrLive() }) {
            return mutableList
        }

        /**
         * create dummy event model
         */
        val date = Date()
        val dummyEventModel: EpoxyModel<*> = NoEventDummyModel_()
            .id((date.toString() + "DUMMY"))
            .uiModel(NoEventDummyUiModel(date))
            .spanSizeOverride { totalSpanCount, position, itemCount ->
                dummySpanSize(spanConfig, totalSpanCount, position, itemCount)
            }

        // The placeholder always goes last, after every event and header.
        mutableList.add(dummyEventModel)

        return mutableList
    }

    private fun dummySpanSize(
        spanConfig: ContentGroupSpanConfig,
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ) = spanConfig.totalSpans

    /**
     * getOrNull makes out-of-range indices yield null instead of throwing. Models outside the five
     * event types also yield null.
     */
    private fun getDateAt(index: Int, models: List<EpoxyModel<*>>) = when (val it = models.getOrNull(index)) {
        is SportEventMatchModel_ -> {
            it.uiModel.date
        }
        is SportEventModel_ -> {
            it.uiModel.date
        }
        is SportEventHorizontalModel_ -> {
            it.uiModel.date
        }
        is SportEventSquareModel_ -> {
            it.uiModel.date
        }
        is SportEventVerticalModel_ -> {
            it.uiModel.date
        }

        else -> null
    }

    /**
     * Compares day of month and month in the default Calendar time zone. For example, 3 March
     * 23:00 against 4 March 01:00 gives true, and two times on 3 March give false.
     */
    private fun Long.isDifferentDay(secondTimestamp: Long): Boolean {
        val firstCalendar: Calendar = Calendar.getInstance()
        val secondCalendar: Calendar = Calendar.getInstance()

        firstCalendar.timeInMillis = this
        secondCalendar.timeInMillis = secondTimestamp

        return secondCalendar.get(Calendar.DAY_OF_MONTH) != firstCalendar.get(Calendar.DAY_OF_MONTH) ||
                secondCalendar.get(Calendar.MONTH) != firstCalendar.get(Calendar.MONTH)
    }

    /**
     * Only ComingSoon and Live count; Recorded and every other state give false.
     */
    private fun EventState.isUpcomingOrLive() = when (this) {
        EventState.ComingSoon -> true
        EventState.Live -> true
        else -> false
    }

    /**
     * Headers are inserted before the placeholder is appended, so the placeholder never gets a
     * date header of its own.
     */
    fun decorate(
        models: List<EpoxyModel<*>>,
        spanConfig: ContentGroupSpanConfig
    ): List<EpoxyModel<*>> = addNoEventDummy(
        addDateHeaders(models, spanConfig),
        spanConfig,
    )
}
