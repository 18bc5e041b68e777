/*
 * Fills string templates with parts and finds where each part landed, so a caller's modification
 * can style that range. The span helpers here set underline, color or style over a range and
 * return the same spannable. formatWithSpans, formatWithPart and formatWithParts format the
 * template, call findRange for offsets and pass a SpannableString to the modification. The
 * remaining functions set HTML text, forward edits and show PopcornText.
 */
package app.ui.ext

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ixdezo.android.core.objects.PopcornText
import androidx.core.content.res.ResourcesCompat

/**
 * Example: the template "Tap %1$s" with the part "here" gives "Tap here" and offsets 4 and 8. The
 * modification's return value is the result.
 */
fun Context.formatWithSpans(
    stringRes: Int,
    partRes: Int,
    modification: (Spannable, Context, Int, Int) -> CharSequence
): CharSequence {
    val part = getString(partRes)
    val formatted = getString(stringRes, part)

    val partInclusive = formatted.findRange(part)
    val spannable = SpannableString(formatted)
    return modification(spannable, this, partInclusive.first, partInclusive.second)
}

/**
 * formatWithSpans under the name the error screens call, with the modification run on the
 * spannable as its receiver.
 */
fun Context.createTextWithColoredPart(
    @StringRes textResId: Int,
    @StringRes coloredPartResId: Int,
    modification: Spannable.(Context, Int, Int) -> CharSequence
): CharSequence = formatWithSpans(textResId, coloredPartResId, modification)

/**
 * JvmName keeps this function from clashing with the extension above, which has the same JVM
 * signature.
 */
@JvmName("createTextWithColoredPartFor")
fun createTextWithColoredPart(
    context: Context,
    @StringRes textResId: Int,
    @StringRes coloredPartResId: Int,
    modification: Spannable.(Context, Int, Int) -> CharSequence
): CharSequence = context.createTextWithColoredPart(textResId, coloredPartResId, modification)

fun Context.formatWithPart(
    stringRes: Int,
    part: String,
    modification: (Spannable, Context, Int, Int) -> CharSequence
): CharSequence {
    val formatted = getString(stringRes, part)

    val partInclusive = formatted.findRange(part)
    val spannable = SpannableString(formatted)
    return modification(spannable, this, partInclusive.first, partInclusive.second)
}

/**
 * All parts go into the template at once, and the modification then runs once per part on one
 * spannable. Its return value is dropped and the spannable is returned, so the modification must
 * change the spannable in place.
 */
fun Context.formatWithParts(
    stringRes: Int,
    @StringRes partArray: IntArray,
    modification: (Spannable, Context, Int, Int) -> CharSequence
): CharSequence {
    val partsArray = Array(partArray.size) {
        ""
    }
    for (partIndex in partArray.indices) {
        partsArray[partIndex] = getString(partArray[partIndex])
    }

    val formatted = getString(stringRes, *partsArray)
    val spannable = SpannableString(formatted)

    for (partIndex in partArray.indices) {
        run {
            val currentPart = partArray[partIndex]
            // Parts with the same text all get the range of the first occurrence.
            val partInclusive = formatted.findRange(partsArray[partIndex])
            modification(spannable, this, partInclusive.first, partInclusive.second)

        }
    }
    return spannable
}

/**
 * The span helpers use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of a range
 * is not covered.
 */
fun Spannable.applyUnderlineSpan(start: Int, end: Int) = apply {
    setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Spannable.applyColorSpan(
    context: Context,
    @ColorRes colorRes: Int,
    start: Int,
    end: Int
) = apply {
    setSpan(
        ForegroundColorSpan(
            ResourcesCompat.getColor(
                context.resources,
                colorRes,
                null
            )
        ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applyStyleSpan(
    style: Int,
    start: Int,
    end: Int
) = apply {
    setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Returns the start of the first occurrence and the index just past its end. For example, "Tap
 * here" searched for "here" gives (4, 8).
 */
fun String.findRange(text: String): Pair<Int, Int> {
    return try {
        val startIndex = indexOf(text)
        Pair(startIndex, startIndex + text.length)
    } catch (indexOutOfBounds: IndexOutOfBoundsException) {
        Pair(0, length)
    }
}

/**
 * From API 24, CSS colors in the HTML are honoured. LinkMovementMethod makes links in the text
 * respond to taps.
 */
fun TextView.setHtmlText(text: String) {
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Only afterTextChanged is forwarded, as the full current text.
 */
fun EditText.setTextChangeListener(textChangeListener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            textChangeListener(s.toString())
        }
    })
}

/**
 * A non-null limit goes to setText and text is ignored; otherwise text is shown.
 */
fun TextView.setPopcornText(popcornText: PopcornText) {
    val limit = popcornText.limit
    if (limit != null) {
        setText(limit)
    } else {
        text = popcornText.text
    }
}
