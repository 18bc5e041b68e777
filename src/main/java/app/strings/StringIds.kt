package app.strings

import com.ixdezo.android_avocado.R

/** The string resources DateFormatting reads: relative day labels and English ordinal suffixes. */
object StringIds {
    val dayAfterTomorrow = R.string.after_tomorrow
    val dayBeforeYesterday = R.string.before_yesterday
    val ordinalSuffixNd = R.string.suffix_second
    val ordinalSuffixRd = R.string.suffix_third
    val ordinalSuffixSt = R.string.suffix_first
    val ordinalSuffixTh = R.string.suffix_other
    val today = R.string.today
    val tomorrow = R.string.tomorrow
    val yesterday = R.string.yesterday
}
