package watcher

import android.text.Editable
import android.text.TextWatcher
import com.ixdezo.android_avocado.widget.AvocadoEditText

/**
 * Clears the error shown on [input] as soon as its text is edited.
 */
class ClearErrorTextWatcher(private val input: AvocadoEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        input.clearError()
    }

    override fun afterTextChanged(s: Editable?) {}
}
