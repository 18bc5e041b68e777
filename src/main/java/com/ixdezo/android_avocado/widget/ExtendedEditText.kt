/*
 * Records every TextWatcher added through addTextChangedListener in its own list, so
 * clearTextChangedListeners can detach them all from the underlying EditText at once.
 * removeTextChangedListener keeps the list in step by dropping the first matching entry before
 * delegating.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ExtendedEditText(ctx: Context, attrs: AttributeSet?) : AppCompatEditText(ctx, attrs) {
    private var arr: ArrayList<TextWatcher>? = null

    override fun addTextChangedListener(textWatcher: TextWatcher) {
        if (arr == null) arr = ArrayList()
        arr?.add(textWatcher)
        super.addTextChangedListener(textWatcher)
    }

    fun clearTextChangedListeners() {
        val textWatchers = arr
        if (textWatchers != null) {
            for (tw in textWatchers)
                super.removeTextChangedListener(tw)
            textWatchers.clear()
        }
        // The list is set back to null and is created again on the next add.
        arr = null
    }

    override fun removeTextChangedListener(textWatcher: TextWatcher) {
        val idx = arr?.indexOf(textWatcher)
        if (idx != null) {
            if (idx >= 0) arr?.removeAt(idx)
        }
        super.removeTextChangedListener(textWatcher)
    }
}
