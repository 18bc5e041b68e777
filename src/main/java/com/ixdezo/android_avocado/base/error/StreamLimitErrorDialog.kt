/*
 * Shows a stream-limit error as a full-screen, untitled dialog with a transparent background and a
 * sliding animation, with its content inflated in onCreateView and wired up in onViewCreated. The
 * caller supplies three callbacks through the setters, and each defaults to a no-op. The filled
 * button only dismisses, the stroked button runs its action and then dismisses, and the phone text
 * runs its action but leaves the dialog open. Closing runs the dismiss action, and onDestroy
 * reports RESULT_OK with the target request code to the parent fragment.
 */
package com.ixdezo.android_avocado.base.error

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.applyForegroundColor
import com.ixdezo.android.core.extensions.applyUnderline
import com.ixdezo.android.core.extensions.createTextWithColoredPart
import com.ixdezo.android_avocado.databinding.LayoutStreamLimitErrorBinding
import unnamed.autoCleared

class StreamLimitErrorDialog : DialogFragment() {

    private var layout: LayoutStreamLimitErrorBinding by autoCleared()

    /**
     * These callbacks live only in plain fields, so a fragment instance recreated by the system
     * starts again with the no-op defaults until the setters are called again.
     */
    private var strokedButtonAction: () -> Unit = {}

    private var servicePhoneAction: () -> Unit = {}

    private var onDismissAction: () -> Unit = {}

    override fun onDestroy() {
        // Report the dialog closing to the fragment that opened it
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        super.onDestroy()
    }

    fun setOnDismissAction(action: () -> Unit) {
        onDismissAction = action
    }

    fun setServicePhoneAction(action: () -> Unit) {
        servicePhoneAction = action
    }

    fun setStrokedButtonAction(action: () -> Unit) {
        strokedButtonAction = action
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Applies the full-screen size again once the dialog is started, repeating the size
            // set in onCreateDialog.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda receives first and last, and uses them as the bounds for both the colour and
        // the underline of the phone-number part.
        layout.streamLimitErrorServicePhone.text =
            requireContext().createTextWithColoredPart(
                R.string.subscriptions_service_phone,
                R.string.subscriptions_service_phone_number
            ) { context, first, last ->
                applyForegroundColor(context, R.color.colorPrimarySecond, first, last)
                applyUnderline(first, last)
            }

        layout.streamLimitErrorFilledButton.setOnClickListener(::onCloseClick)
        layout.streamLimitErrorServicePhone.setOnClickListener(::onServicePhoneClick)
        layout.streamLimitErrorStrokedButton.setOnClickListener(::onStrokedButtonClick)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the fragment is not attached, because activity is then null.
        val context = activity as Context
        val dialog = Dialog(context)
        dialog.apply {
            // The title feature is removed here, while the dialog is new and has no content yet.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                attributes?.windowAnimations = R.style.SlidingDialogAnimation
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismiss action runs before the base class handles the dismissal.
        onDismissAction.invoke()
        super.onDismiss(dialog)
    }

    private fun onStrokedButtonClick(view: View) {
        // The stroked action runs first, so the dismiss action always follows it.
        strokedButtonAction.invoke()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onServicePhoneClick(view: View) {
        // This handler does not dismiss the dialog.
        servicePhoneAction.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached to the container, and the dialog adds it
        // itself.
        layout = LayoutStreamLimitErrorBinding.inflate(inflater, container, false)
        return layout.root
    }

    companion object
}
