/*
 * Builds a styled title from dotted text such as "12.5": the part before the first dot is drawn
 * large in the primary font color, the part after it small in the secondary color, and both are
 * wrapped in the prefix and postfix of a localized format string. The format resource is filled
 * with the literal "%s", so the placeholder survives and can be split on.
 */
package app.spans

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.ui.ext.dpToPx
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getColorCompat

fun Context.buildTitleSpannable(
    text: String?
): CharSequence {
    val tagDelimiter = "%s"
    // Null or blank input returns an empty string before any resource is read.
    if (text.isNullOrBlank()) return ""

    val formatString = resources.getString(R.string.title_with_alternative, tagDelimiter)
    // The resource needs exactly one placeholder, so the split yields the prefix at index 0 and
    // the postfix at index 1.
    val splittedWithPlaceHolder: List<String> = formatString.split(tagDelimiter)

    val (prefix, postfix) = splittedWithPlaceHolder[0] to splittedWithPlaceHolder[1]
    // "12.5" gives ["12", "5"], while "12" gives ["12"], so no small part and no dot are added;
    // segments after a second dot are ignored.
    val splittedNumber: List<String> = text.split(".")
    val dotSpace = 0
    val firstPart: CharSequence = splittedNumber[dotSpace].makeLargeSpan(this)
    val secondPart: CharSequence? = splittedNumber.getOrNull(1)?.makeSmallSpan(this)
    // A trailing dot on the joined result is dropped, so "12." with an empty postfix ends as "12".
    return TextUtils.concat(
        *listOfNotNull(
            prefix,
            firstPart,
            if (secondPart != null) "." else "",
            secondPart,
            postfix
        ).toTypedArray()
    ).removeSuffix(".")
}

/**
 * Both spans cover the whole string; AbsoluteSizeSpan takes pixels, so the dp size is converted
 * first.
 */
private fun String.makeSmallSpan(context: Context): CharSequence {
    return SpannableString(this.toString()).apply {
        setSpan(AbsoluteSizeSpan(dpToPx(12)), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(context.getColorCompat(R.color.color_font_secondary)),
            0,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

private fun String.makeLargeSpan(context: Context): CharSequence {
    return SpannableString(this.toString()).apply {
        setSpan(AbsoluteSizeSpan(dpToPx(16)), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(context.getColorCompat(R.color.color_font_primary)),
            0,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
