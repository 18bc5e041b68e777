/*
 * Extensions that set or hide TextView text, forward edit changes, render HTML, and style
 * substrings of formatted string resources. The buildSpanned helpers format a resource with part
 * strings, locate each part with findPartRange, and pass its start and end offsets to a
 * caller-supplied span builder such as applyForegroundColor, applyUnderline or applyStyle.
 */
package com.ixdezo.android.core.extensions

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
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

fun TextView.setTextOrHide(text: String?) {
    // Null or empty text hides the view with GONE and leaves its old text in place.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

fun EditText.setOnTextChangedListener(textChangeListener: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Only afterTextChanged forwards, passing the whole current text; the other two callbacks
        // do nothing.
        override fun afterTextChanged(s: Editable) {
            textChangeListener(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

@Suppress("DEPRECATION")
fun TextView.setHtmlText(text: String) {
    // API 24 and up can pass the CSS-colors flag; older releases fall back to the one-argument
    // form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
    } else {
        this.text = Html.fromHtml(text)
    }

    // Makes links in the parsed HTML respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun Spannable.applyForegroundColor(context: Context, colorResId: Int, start: Int, end: Int): Spannable {
    val foregroundColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, colorResId, null))
    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span; returning
    // this allows chaining.
    setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.applyUnderline(start: Int, end: Int): Spannable {
    val spanUnderlineSpan = UnderlineSpan()
    setSpan(spanUnderlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.applyStyle(typefaceStyle: Int, start: Int, end: Int): Spannable {
    val spanStyleSpan = StyleSpan(typefaceStyle)
    setSpan(spanStyleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Context.buildSpannedStringWithPart(
    @StringRes messageId: Int,
    part: String,
    buildPartSpan: Spannable.(context: Context, start: Int, end: Int) -> Spannable
): CharSequence {
    val message = this.getString(messageId, part)
    val range = message.findPartRange(part)
    // The span covers the first occurrence of part in the formatted message, which may fall in the
    // template text rather than the substituted argument.
    return buildPartSpan(SpannableString(message), this, range.first, range.second)
}

fun Context.buildSpannedStringFromResource(
    @StringRes messageId: Int,
    @StringRes partId: Int,
    buildPartSpan: Spannable.(context: Context, start: Int, end: Int) -> Spannable
): CharSequence {
    val part = getString(partId)
    val message = getString(messageId, part)
    val range = message.findPartRange(part)
    return buildPartSpan(SpannableString(message), this, range.first, range.second)
}

fun Context.buildSpannedStringWithParts(
    @StringRes messageId: Int,
    partArray: IntArray,
    buildPartSpan: Spannable.(context: Context, start: Int, end: Int) -> Spannable
): CharSequence {
    val parts = Array(partArray.size) { "" }
    for (i in partArray.indices) {
        val part = getString(partArray[i])
        parts[i] = part
    }

    // Each part is passed as a format argument in array order.
    val message = getString(messageId, *parts)
    val spannedMessage = SpannableString(message)

    for (i in partArray.indices) {
        val range = message.findPartRange(parts[i])
        // The builder mutates spannedMessage in place, so its return value is ignored.
        spannedMessage.buildPartSpan(this, range.first, range.second)
    }
    return spannedMessage
}

fun String.findPartRange(part: String): Pair<Int, Int> {
    return try {
        val start = this.indexOf(part, 0, false)
        // A missing part styles the whole message, e.g. "Pay now" with part "5" gives (0, 7); when
        // found, "Pay 5 now" gives (4, 5).
        if (start < 0) return Pair(0, this.length)
        val end = start + part.length
        Pair(start, end)
    } catch (e: IndexOutOfBoundsException) {
        Pair(0, this.length)
    }
}
