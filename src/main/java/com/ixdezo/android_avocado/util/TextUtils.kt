/*
 * String and TextView helpers that build styled and clickable text. insertClickableText and
 * withClickableLink each split their text into a prefix and a suffix around a link and pass them
 * to buildClickableSpan. buildClickableSpan joins prefix, link and suffix and places one
 * ClickableSpan over the link. applyLinkedTexts instead puts spans over several texts inside a
 * TextView's current text and installs LinkMovementMethod so that taps reach those spans.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.helpers.extention.getColorCompat

fun TextView.applyPromoStyle() {
    setTextColor(context.getColorCompat(R.color.colorPrimarySecond))
    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_product_promo_info, 0, 0, 0)
    // The leading space separates the text from the drawable set just above; each call adds
    // another space.
    text = " $text"
}

fun String.insertClickableText(
    context: Context,
    insertString: String,
    @ColorRes color: Int = R.color.colorAccent,
    listener: () -> Unit
): CharSequence {
    // The receiver is a template with exactly one %s: "Read %s now" splits into "Read " and "
    // now", and insertString becomes the clickable part between them. Zero placeholders, or more
    // than one, throw.
    val insertedStrings = this.split("%s")
    if (insertedStrings.size != 2) throw IllegalStateException()

    val startString = insertedStrings[0]
    val endString = insertedStrings[1]
    return insertString.buildClickableSpan(context, startString, endString, color, listener)
}

/** This text with [linkText] made clickable where it stands in it, or appended when it does not. */
fun String.withClickableLink(context: Context, linkText: String, clickAction: () -> Unit): CharSequence {
    val start = indexOf(linkText)
    // When the link is absent it is appended after a space: "Agree" with link "terms" gives "Agree
    // terms", and only "terms" is clickable.
    if (start < 0) return linkText.buildClickableSpan(context, "$this ", "", R.color.colorAccent, clickAction)
    // Only the first occurrence of linkText becomes clickable.
    return linkText.buildClickableSpan(context, substring(0, start), substring(start + linkText.length), R.color.colorAccent, clickAction)
}

fun String.buildClickableSpan(
    context: Context,
    startStr: String,
    endStr: String,
    @ColorRes color: Int,
    listener: () -> Unit
): CharSequence {

    // The span covers startStr.length up to the end of the receiver: "Tap " + "here" + "." gives
    // "Tap here." with the span over offsets 4 to 8.
    val fullText = startStr + this + endStr
    val spannableString = SpannableString(fullText)

    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link is drawn without an underline, in the colour resource passed in.
            ds.isUnderlineText = false
            ds.color = context.resources.getColor(color)
        }

        override fun onClick(view: View) {
            listener()
        }
    }

    spannableString.setSpan(
        clickableSpan, startStr.length,
        startStr.length + this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun TextView.isEllipsized(): Boolean {
    val layout = this.layout
    // Only the last line is checked. Call this only after the view has been laid out, because
    // layout is read without a null check.
    return layout.getEllipsisCount(layout.lineCount - 1) > 0
}

/**
 * True only for text that parses as a whole Int: "12" passes, while "1.5", "" and values outside
 * the Int range fail.
 */
fun String.hasValue(): Boolean = this.toIntOrNull() != null

fun ContentGroup.Type.isExtra(): Boolean {
    return this == ContentGroup.Type.EXTRA
}

fun TextView.applyLinkedTexts(context: Context, linkedTexts: List<LinkedText>) {
    val text = this.text
    val spannableString = SpannableString(text)
    // indexStart holds the last match, so each search starts after it; the value -1 makes the
    // first search start at offset 0.
    var indexStart = -1
    linkedTexts.forEach { linkedText ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = context.resources.getColor(linkedText.color)
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                val widget = view as TextView
                val text = widget.text
                // Moves the selection to offset 0, so the tapped span does not stay selected, and
                // then redraws before the listener runs.
                Selection.setSelection(text as Spannable, 0)
                view.invalidate()
                linkedText.onClickListener(view)
            }
        }
        // Each search starts after the previous match. Repeated texts therefore map to successive
        // occurrences, and the list must follow text order. A missing text is skipped.
        val indexOfLink = this.text.toString().indexOf(linkedText.text, indexStart + 1)
        if (indexOfLink < 0) return@forEach
        indexStart = indexOfLink
        spannableString.setSpan(
            clickableSpan,
            indexStart,
            indexStart + linkedText.text.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // ClickableSpan.onClick only fires on taps when a movement method such as LinkMovementMethod
    // is installed.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun String.stripNonDigits(): String {
    // Keeps only digits: "+38 (050) 12" becomes "3805012".
    return this.replace("\\D".toRegex(), "")
}

fun String.removeSpaces() = this.replace(" ", "")

fun Context.createAppearanceText(string: String, @StyleRes style: Int): CharSequence {
    val spannableString = SpannableStringBuilder(string)
    val textAppearance = TextAppearanceSpan(this, style)
    // The text appearance style is resolved against this context and covers the whole string.
    spannableString.setSpan(textAppearance, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
