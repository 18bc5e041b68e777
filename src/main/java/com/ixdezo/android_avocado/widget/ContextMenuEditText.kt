/*
 * An EditText that lets a listener intercept cut, copy and paste from the text context menu. When
 * the listener returns true, the default action is skipped.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ContextMenuEditText(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

  private var cutCopyPasteListener: ContextMenuListener? = null

  fun setOnCutCopyPasteListener(listener: ContextMenuListener?) {
    cutCopyPasteListener = listener
  }

  override fun onTextContextMenuItem(id: Int): Boolean {
    val result: Boolean? = when (id) {
      android.R.id.cut -> cutCopyPasteListener?.onCut()
      android.R.id.copy -> cutCopyPasteListener?.onCopy()
      android.R.id.paste -> cutCopyPasteListener?.onPaste()
      else -> false
    }

    // A false or null result, including the null from having no listener, falls through to the
    // platform's own handling.
    return result == true || super.onTextContextMenuItem(id)
  }

  interface ContextMenuListener {
    fun onCut(): Boolean
    fun onCopy(): Boolean
    fun onPaste(): Boolean
  }
}
