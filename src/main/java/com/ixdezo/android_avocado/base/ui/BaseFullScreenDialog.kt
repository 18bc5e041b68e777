/*
 * Base DialogFragment shown as a full-screen dialog. onCreate applies the theme from
 * getDialogTheme, and onStart stretches the dialog window to match its parent and sets slide
 * animations.
 */
package com.ixdezo.android_avocado.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kyivstar.tv.mobile.R

open class BaseFullScreenDialog : DialogFragment() {

  private val themeResId = R.style.AppTheme_FullScreenDialog

  private fun applyFullScreenWindow(dialog: Dialog) {
    with(dialog.window) {
      this?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      this?.setWindowAnimations(R.style.AppTheme_SlideFromBottomToBottom)
    }
  }

  override fun onStart() {
    // If the dialog or its window is null, the sizing and animation setup is skipped.
    dialog?.let {
      applyFullScreenWindow(it)
    }
    super.onStart()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which is why it is called in onCreate.
    setStyle(STYLE_NORMAL, getDialogTheme())
  }

  /**
   * Subclasses override this to use a different theme.
   */
  open fun getDialogTheme(): Int {
    return themeResId
  }
}
