/*
 * Shows the end-of-payment screen as a dialog fragment with an error-container layout, filled from
 * the isSuccessful navigation argument and the activity-scoped PaymentProcessViewModel. The theme,
 * logo, title, message, button text and optional bottom text all come from that flag, and some
 * also from whether the session is subscribed and from the view model's thank-you page. After a
 * success, the button and the back press finish the host activity, and onViewCreated restarts the
 * payment flow. After a failure, both navigate up. On phones the dialog window is made transparent
 * and full-screen when it is created and again at each start.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindErrorModel
import app.ui.binding.ErrorContainerBinding
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.subscription.applyFragmentBackground
import com.ixdezo.android_avocado.util.isTablet
import javax.inject.Inject

class SuccessfulPaymentFragment : Hilt_SuccessfulPaymentFragment() {

    @Inject lateinit var profileStyleProvider: ProfileStyleProvider

    /**
     * Set in onCreateView; showErrorView reads it, so it must run after inflation, which
     * onViewCreated ensures.
     */
    private lateinit var layout: ErrorContainerBinding
    private val args by navArgs<SuccessfulPaymentFragmentArgs>()
    private val paymentViewModel: PaymentProcessViewModel by activityViewModels()
    /**
     * The full theme applies only when the payment succeeded and the session is already
     * subscribed; every other case uses the dialog theme. It is read on each call, so it follows
     * the view model's session state at that moment.
     */
    @get:StyleRes
    val themeResId: Int
        get() = if (args.isSuccessful && isSubscribed) {
            R.style.Theme_App
        } else {
            R.style.Theme_App_Dialog
        }
    /**
     * Read fresh from the view model on each access, so themeResId and the logo choice follow the
     * session state at the moment they are asked for.
     */
    val isSubscribed: Boolean
        get() = paymentViewModel.userSessionState2.isSubscribed()
    /**
     * Copied from args.isSuccessful in onCreate; it decides whether back finishes the activity and
     * whether onViewCreated restarts the payment flow.
     */
    private var finishOnBack: Boolean = false

    private fun finishActivity() {
        requireActivity().finish()
    }

    @Suppress("RestrictedApi")
    override fun getContext(): Context? {
        // Each call returns a new wrapper themed by themeResId, so resources and views resolved
        // through the fragment's context use the theme chosen at that moment.
        return ContextThemeWrapper(super.getContext(), themeResId)
    }

    private fun createThemedInflater(inflater: LayoutInflater, baseInflater: LayoutInflater): LayoutInflater {
        // The clone resolves theme attributes against themeResId; baseInflater is returned only if
        // cloneInContext gives null.
        return LayoutInflater
            .from(inflater.context)
            .cloneInContext(ContextThemeWrapper(inflater.context, themeResId))
            ?: baseInflater
    }

    private fun getDescriptionText(): CharSequence {
        // concat keeps any styling spans from the two string resources and joins them with a
        // newline.
        return TextUtils.concat(
            getText(R.string.payment_error_info),
            "\n",
            getText(R.string.payment_error_info_2)
        )
    }

    private fun refreshPaymentState() {
        if (finishOnBack) {
            paymentViewModel.startPaymentFlow()
        }
    }

    private fun handleBack() {
        if (finishOnBack) {
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun showErrorView() {
        applyFragmentBackground(true)

        // Example: a success with a subscribed session gives no logo, a success without a
        // subscription gives the timeout logo, and a failure gives the default logo.
        val logo = if (args.isSuccessful && isSubscribed) {
            ErrorLogo.NoLogo
        } else if (args.isSuccessful) {
            ErrorLogo.ErrorViewLogo.timeoutLogo
        } else {
            ErrorLogo.ErrorViewLogo.defaultLogo
        }

        val message = if (args.isSuccessful) {
            // On success with no thank-you page, the message is empty, while the title below falls
            // back to the purchased_superpower string.
            paymentViewModel.getThankYouPage()?.description.orEmpty()
        } else {
            getDescriptionText()
        }
        val description = AlignmentText(message)
        val title = if (args.isSuccessful) {
            paymentViewModel.getThankYouPage()?.headline ?: getText(R.string.purchased_superpower)
        } else {
            getText(R.string.purchased_superpower)
        }
        val actionText = if (args.isSuccessful) {
            getString(R.string.back)
        } else {
            getText(R.string.trying_again)
        }
        // Bottom text appears only after a success whose thank-you page has a non-blank
        // textUnderButton; otherwise null is passed and the model has no bottom text.
        val paymentInfo = if (args.isSuccessful) {
            paymentViewModel.getThankYouPage()?.textUnderButton
                ?.takeIf { it.isNotBlank() }
                ?.let { BottomTextType.TextButton(it) }
        } else {
            null
        }

        layout.bindErrorModel(
            ErrorModel(
                errorLogo = logo,
                errorMessage = description,
                errorAction = actionText,
                errorTitle = title,
                bottomText = paymentInfo
            ),
            { onErrorButtonClick(it) }
        )
    }

    private fun onErrorButtonClick(view: View) {
        if (args.isSuccessful) {
            // After a success the host activity finishes.
            finishActivity()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set from the argument before the back callback that reads it is registered.
        finishOnBack = args.isSuccessful
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.applyTransparentDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val contentInflater = createThemedInflater(inflater, inflater)
        layout = ErrorContainerBinding.inflate(contentInflater, container, false)
        return layout.root
    }

    override fun onStart() {
        super.onStart()
        // super.onStart has shown the dialog by now, so the transparent full-screen window
        // settings are applied again to the visible window.
        dialog?.let { it.applyTransparentDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showErrorView()
        // Runs after the view is bound; only when finishOnBack is true, meaning success, does it
        // call startPaymentFlow on the shared view model.
        refreshPaymentState()
    }

    // Makes the fragment's current dialog transparent and full-screen on phones.
    fun Dialog.applyTransparentDialog() {
        // On tablets the dialog keeps its themed default window background and size.
        if (this@SuccessfulPaymentFragment.isTablet()) return

        this@SuccessfulPaymentFragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this@SuccessfulPaymentFragment.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
