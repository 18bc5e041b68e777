/*
 * Keeps a SuffixEditText's digits laid out in the placeholder format and shows the unfilled rest
 * of the format as the suffix. beforeTextChanged records the cursor target and whether a
 * paste-sized insert happened, then afterTextChanged masks the text, updates the suffix and writes
 * the text back.
 */
package com.ixdezo.android_avocado.feature.auth.utils

import android.text.Editable
import android.text.TextWatcher
import com.ixdezo.android_avocado.feature.auth.view.SuffixEditText
import com.ixdezo.android_avocado.util.sanitizePhoneNumber
import java.lang.ref.WeakReference

class PhoneInputMask(
    editText: SuffixEditText,
    private val format: String = "___ ___ __ __",
    private val placeholderChar: Char = '_'
) : TextWatcher {

    private var lastSelection: Int? = null
    /**
     * When this watcher rewrites the text, the afterTextChanged call that the rewrite causes
     * returns at once instead of masking again.
     */
    private var selfChange = false
    private var pendingPaste = false
    private val editTextRef = WeakReference(editText)

    init {
        editTextRef.get()?.suffix = buildSuffix(format)
    }

    /**
     * Puts a space before every character, so "ab" becomes " a b".
     */
    private fun buildSuffix(value: String): String {
        return value.indices
            .flatMap { (" " + value[it]).toList() }
            .reversed()
            .fold("") { acc, s -> "$s$acc" }
    }

    private fun restoreSelection() {
        val editText = editTextRef.get() ?: return
        if (editText.selectionEnd != lastSelection) {
            lastSelection?.let { editText.setSelection(it) }
        }
    }

    /**
     * use first part of string for formatting, and second to set as suffix
     */
    private fun applyMask(s: String): Pair<String, String> {
        val digitsOnly = StringBuilder(s.replace("[^0-9]".toRegex(), ""))
        val maskBuffer = StringBuilder(format)
        var indexOfLastDigit = -1

        // Digits fill placeholders from left to right, and any digits left over are dropped. For
        // example, "0671" gives "067 1__ __ __", which is split after index 4 into the text "067
        // 1" and a suffix built from "__ __ __". With no digits, the text is empty.
        while (digitsOnly.isNotEmpty()) {
            val c = digitsOnly[0].also { digitsOnly.deleteCharAt(0) }
            val maskIndex = maskBuffer.indexOf(placeholderChar)

            if (maskIndex != -1) {
                indexOfLastDigit = maskIndex
                maskBuffer[maskIndex] = c
            }
        }

        val indexOfSuffix = indexOfLastDigit + 1
        val res = maskBuffer.substring(0, indexOfSuffix) to maskBuffer.substring(indexOfSuffix, maskBuffer.length)

        return res.first to buildSuffix(res.second)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastSelection = start + after
        // A net gain of more than one character counts as a paste, for example 3 characters
        // inserted over 1.
        pendingPaste = after - count > 1
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange) {
            selfChange = false
            return
        }

        restoreSelection()

        // Only pasted text goes through sanitizePhoneNumber before masking.
        val preparedText = if (pendingPaste) {
            pendingPaste = false
            s?.toString()?.let { sanitizePhoneNumber(it) }
        } else {
            s?.toString()
        }

        val maskedText = applyMask(preparedText ?: "")
        editTextRef.get()?.suffix = maskedText.second

        // The text is written only when it differs, which stops the rewrite from looping.
        if (s?.toString() != maskedText.first) {
            selfChange = true
            s?.replace(0, s.length, maskedText.first)
        }
    }
}
