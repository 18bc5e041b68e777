package app.ui.common

import android.text.Editable
import android.text.TextWatcher
import com.ixdezo.android_avocado.feature.auth.view.SuffixEditText
import com.ixdezo.android_avocado.util.sanitizePhoneNumber
import java.lang.ref.WeakReference

/**
 * Keeps the typed digits laid out as [format] and shows the unfilled rest of the format as the
 * EditText suffix.
 */
class SuffixMaskWatcher(
    editText: SuffixEditText,
    private val format: String = "___ ___ __ __",
    private val placeholder: Char = '_'
) : TextWatcher {

    private var ignoreNextChange = false
    private var cursorPosition: Int? = null

    /**
     * Held weakly so the watcher does not keep the view alive; once it is gone, suffix and cursor
     * updates are skipped.
     */
    private val editTextRef: WeakReference<SuffixEditText> = WeakReference(editText)

    private var pasteDetected = false

    init {
        editTextRef.get()?.suffix = formatSuffix(format)
    }

    /**
     * Puts a space before every character, e.g. "__ __" becomes " _ _   _ _".
     */
    private fun formatSuffix(s: String): String =
        s.toCharArray().toList().flatMap { listOf(' ', it) }.fold("") { acc, c -> acc + c }

    private fun restoreCursor() {
        editTextRef.get()?.let { editText ->
            if (cursorPosition == null || editText.selectionEnd != cursorPosition)
                cursorPosition?.let { editText.setSelection(it) }
        }
    }

    /**
     * Fills the placeholders of the format with the digits of [s].
     * Returns the filled part and the suffix built from the rest of the format.
     */
    private fun maskValue(s: String): Pair<String, String> {
        // Only digits are kept; digits beyond the last placeholder are dropped.
        val b = StringBuilder(s.replace(Regex("[^0-9]"), ""))
        val maskBuilder = StringBuilder(format)

        var index = -1

        while (b.isNotEmpty()) {
            val char = b[0]
            b.deleteAt(0)
            maskBuilder.indexOf(placeholder).let { if (it == -1) null else it }?.let {
                index = it
                maskBuilder[it] = char
            }
        }

        // Turns the last filled position into an end index. With no digits it goes from -1 to 0,
        // so the masked part is "" and the suffix is the whole format. Example: "0671" gives "067
        // 1" and the suffix from "__ __ __".
        index++
        val maskedValue = maskBuilder.substring(0, index)
        val suffix = maskBuilder.substring(index, maskBuilder.length)

        return Pair(maskedValue, formatSuffix(suffix))
    }

    /**
     * ## Summary
     * The workflow for editing the formatted value is the following:
     *
     * 1. Check the current value of the EditText.
     * 2. Extract the digits and insert them into the mask.
     * 3. Generate the new suffix for the current mask value and show it.
     * 4. Compare the current value of the EditText against the masked value.
     *    If no match is detected, update the EditText with the newly generated
     *    value while setting 'ignoreNextChange' to ignore the next onChanged callback.
     *
     * */
    override fun afterTextChanged(editable: Editable?) {

        // The replace below fires this callback again; that second call is skipped.
        if (ignoreNextChange) {
            ignoreNextChange = false
            return
        }

        restoreCursor()

        // An insert of more than one character counts as a paste and goes through
        // sanitizePhoneNumber before masking.
        val value = if (pasteDetected) {
            pasteDetected = false
            editable?.toString()?.let { sanitizePhoneNumber(it) }
        } else {
            editable?.toString()
        }

        val (maskedValue, suffix) = maskValue(value.orEmpty())


        editTextRef.get()?.suffix = suffix

        // Replacing only on mismatch stops the watcher from rewriting its own output in a loop.
        if (editable?.toString() != maskedValue) {
            ignoreNextChange = true
            editable?.replace(0, editable.length, maskedValue)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Cursor position just after the inserted text.
        cursorPosition = start + after
        pasteDetected = after - count > 1
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
