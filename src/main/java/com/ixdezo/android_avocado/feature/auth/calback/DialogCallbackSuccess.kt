/*
 * A full-width dialog with no window frame that shows a body text with a tappable link. Tapping
 * the link closes the dialog and then opens the full address. Tapping the side area closes it. The
 * back button hands the dialog to a close listener if one is set. The window is sized when it is
 * attached, and the text and listeners are set up in onCreate.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.DialogCallbackSuccessBinding
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.withClickableLink

class DialogCallbackSuccess protected constructor() : Dialog(null) {

    private lateinit var binding: DialogCallbackSuccessBinding
    private lateinit var onCloseListener: (DialogCallbackSuccess) -> Unit

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Full screen width, height fitted to the content; the transparent decor background
        // removes the default dialog frame, so only the inflated layout draws.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogCallbackSuccessBinding.inflate(layoutInflater, null, false)
        val view: View = binding.root
        setContentView(view)

        binding.sideClickHandler.setOnClickListener { dismiss() }

        val href = context.resources.getString(R.string.login_dialog_deactivated_tarif_href)
        val hrefFull = context.resources.getString(R.string.login_dialog_deactivated_tarif_href_full)
        // The click lambda dismisses first and then opens hrefFull, so the shorter href text shown
        // in the body and the address opened can differ.
        binding.bodyTextView.text = context.resources.getString(R.string.login_dialog_deactivated_account_body)
            .withClickableLink(context, href) {
                dismiss()
                context.openLink(hrefFull, true)
            }
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        binding.bodyTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.backButton.setOnClickListener {
            // onCloseListener is lateinit, so it is checked with isInitialized; with no listener
            // set, the button just dismisses, otherwise closing is left to the listener.
            if (::onCloseListener.isInitialized) onCloseListener.invoke(this) else dismiss()
        }
        this.binding = binding
    }
}
