/*
 * Shows a full-screen, untitled stream-limit dialog whose message has a colored, underlined,
 * tappable details part. The host assigns onConfirm, onDetails and onDismissCallback, each a no-op
 * by default. The filled button only dismisses, and the stroked button runs onConfirm and then
 * dismisses. Tapping the message runs onDetails without dismissing. Any dismissal runs
 * onDismissCallback, and destroying the view reports RESULT_OK to a target fragment if one is set.
 */
package streamlimit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.ext.applyColorSpan
import app.ui.ext.applyUnderlineSpan
import app.ui.ext.createTextWithColoredPart
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.LayoutStreamLimitErrorBinding
import unnamed.lazyFragment

class StreamLimitErrorDialog : DialogFragment() {

    companion object

    /**
     * Assigned in onCreateView, so it must not be read before then.
     */
    private var layout: LayoutStreamLimitErrorBinding by lazyFragment()

    var onConfirm: () -> Unit = {}
    var onDetails: () -> Unit = {}
    var onDismissCallback: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast throws if the fragment is not attached, because activity is then null.
        val context = activity as Context
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        with(dialog.window) {
            // A transparent window background lets the layout's own visuals fill the screen.
            this?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            this?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            this?.attributes?.windowAnimations = R.style.DialogFadeIn
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = LayoutStreamLimitErrorBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroyView() {
        // RESULT_OK is sent on every view teardown, whichever button was pressed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the framework's own dismiss handling.
        onDismissCallback()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Size is applied again after the dialog starts, because the window size set before
        // content is attached may be replaced.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.streamLimitErrorServicePhone.text = createTextWithColoredPart(
            requireContext(),
            R.string.stream_limit_dialog_message,
            R.string.stream_limit_dialog_details_message
        ) { context, startIndex, endIndex ->
            applyColorSpan(context, R.color.dialog_description_color, startIndex, endIndex)
            // The start and end indices come from createTextWithColoredPart, and only that range
            // gets the color and underline.
            applyUnderlineSpan(startIndex, endIndex)
        }

        layout.streamLimitErrorFilledButton.setOnClickListener { dismiss() }
        layout.streamLimitErrorServicePhone.setOnClickListener { onDetails() }
        layout.streamLimitErrorStrokedButton.setOnClickListener {
            // onConfirm runs before dismiss, so it fires ahead of onDismissCallback.
            onConfirm()
            dismiss()
        }
    }
}
