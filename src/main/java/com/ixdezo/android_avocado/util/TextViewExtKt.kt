/*
 * Helpers that style TextView content and build clickable or styled spans from strings, plus small
 * string and enum checks. The link helpers keep the full text and put a ClickableSpan, coloured
 * from a color resource and not underlined, over only the linked part. Spans react to taps only
 * when the TextView uses LinkMovementMethod, which applyLinks sets and the String helpers leave to
 * the caller.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Selection
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getColorCompat

fun TextView.decorateWithIcon() {
    setTextColor(context.getColorCompat(R.color.typefaceSecondary))
    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorites_sm, 0, 0, 0)
    // The leading space keeps a gap between the icon and the text.
    text = " $text"
}

fun String.linkBetweenPlaceholders(
    context: Context,
    insertString: String,
    @ColorRes color: Int = R.color.linksActive,
    listener: () -> Unit
): CharSequence {
    // Exactly one %s is required, otherwise IllegalStateException. Example: "Read %s now" with
    // "terms" gives prefix "Read " and suffix " now", and the link spans 5 to 10.
    return this
        .split("%s")
        .let { result ->
            if (result.size != 2) throw IllegalStateException()
            insertString.linkWithAffixes(context, result[0], result[1], color, listener)
        }
}

/**
 * Linking two Strings with prefix and suffix using color and onClickListener
 */
fun String.linkWithAffixes(
    context: Context,
    prefix: String,
    suffix: String,
    @ColorRes color: Int,
    listener: () -> Unit
): CharSequence {
    val ss = SpannableString(prefix + this + suffix)
    ss.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = context.resources.getColor(color)
        }

        override fun onClick(widget: View) {
            listener()
        }
    }, prefix.length, prefix.length + this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    return ss
}

val TextView.isEllipsized: Boolean
    get() = layout.let {
        // Only the last line is checked, and it reads the current layout, so the view must already
        // be laid out.
        it.getEllipsisCount(it.lineCount - 1) > 0
    }

/**
 * Any text that parses as a Double counts, such as "-2.5" or "1e3"; an empty string is false.
 */
fun String.isNumeric(): Boolean = this.toDoubleOrNull() != null

val ContentGroup.Type.isExtra get() = this == ContentGroup.Type.EXTRA

fun TextView.applyLinks(context: Context, linkedTexts: List<LinkedText>) {
    val textString = text
    val spannableString = SpannableString(textString)
    var startIndexOfLink = -1
    // Each search starts one past the previous match, so links must be listed in text order and
    // repeated words take successive occurrences; a text that is not found is skipped without
    // moving the start. Example: in "a b a", two "a" links land at 0 and 4.
    linkedTexts.forEach { linkedText ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = context.resources.getColor(linkedText.color)
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Resets the selection so the tapped link does not stay highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                linkedText.onClickListener.invoke(view)
            }
        }

        // Find the index of the link text in the original String
        val indexOfLink =
            text.toString().indexOf(linkedText.text, startIndexOfLink + 1, ignoreCase = false)
        if (indexOfLink < 0) return@forEach
        startIndexOfLink = indexOfLink

        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + linkedText.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun String.digitsOnly(): String {
    return replace("\\D".toRegex(), "")
}

fun Context.styledText(string: String, style: Int): CharSequence {
    val spannableString = SpannableStringBuilder(string)
    val appearanceSpan = TextAppearanceSpan(this, style)
    spannableString.setSpan(
        appearanceSpan,
        0,
        string.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}
