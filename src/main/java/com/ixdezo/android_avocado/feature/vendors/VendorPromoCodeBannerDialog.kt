/*
 * Shows a promo-code offer dialog whose texts depend on the navigation arguments. The vendor
 * device picks the layout provider. The time unit and duration fill the duration texts. The
 * authorization flag chooses the sub-info line and what the primary button does. The view is built
 * in onCreateView through VendorViewBindingProvider, and the setup hooks write texts through that
 * provider, so any hook run before onCreateView would throw because layoutProvider is still unset.
 * Visibility is tracked in a companion flag that onResume raises and that the cancel button or the
 * unauthorized primary action clears.
 */
package com.ixdezo.android_avocado.feature.vendors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import app.clipboard.ClipboardHelper
import com.ixdezo.android.core.objects.PopcornTimeUnit
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.DialogVendorPromoCodeBinding
import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.util.isTablet
import javax.inject.Inject
import kotlin.properties.Delegates.notNull
import app.locale2.LanguagePreferences
import locale.LocaleUpdater
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog
import tv.oneplusone.core.ui.components.infowarning.showInfoWarning

class VendorPromoCodeBannerDialog : VendorPromoCodeBannerDialogBase() {
    /**
     * Read lazily from the fragment's arguments; createArguments builds the matching Bundle.
     */
    private val navArgs: VendorPromoCodeBannerDialogArgs by navArgs()

    /**
     * Must be injected before onCreate, its first reader here; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var languageProvider: LanguagePreferences

    /**
     * Both are assigned in onCreateView; notNull makes any read before that throw
     * IllegalStateException.
     */
    private var layoutProvider: VendorViewBindingProvider by notNull()
    private var layout: DialogVendorPromoCodeBinding by notNull()

    override fun setupViews() {
        // The resolved text lands on the binding's backButton, which setButtons wires to the
        // primary action.
        layoutProvider.setActionText(resolveErrorMessage(navArgs.isUserAuthorize))
    }

    override fun setupListeners() {
        // Only MONTH picks the month word; every other time unit falls back to the day word.
        val durationText = when (navArgs.promoCodeInfo.timeUnit) {
            PopcornTimeUnit.TimeUnit.MONTH -> getString(R.string.vendor_promo_code_duration_unit_month)
            else -> getString(R.string.vendor_promo_code_duration_unit_day)
        }
        val durationDescription = getString(R.string.vendor_promo_code_duration_description, durationText, navArgs.promoCodeInfo.vendorName)
        // E.g. duration 3 with MONTH: "3" goes to subtitleView, and the description formatted with
        // the month word and vendor name goes to titleView.
        layoutProvider.setDuration(navArgs.promoCodeInfo.duration.toString(), durationDescription)
    }

    override fun setupInput() {
        // Same MONTH/day split as setupListeners, but these placeholder strings embed the number
        // itself.
        val durationNumberText = when (navArgs.promoCodeInfo.timeUnit) {
            PopcornTimeUnit.TimeUnit.MONTH -> getString(R.string.vendor_promo_code_duration_unit_month_number_placeholder, navArgs.promoCodeInfo.duration.toString())
            else -> getString(R.string.vendor_promo_code_duration_unit_day_number_placeholder, navArgs.promoCodeInfo.duration.toString())
        }
        // Unauthorized users get the login text, and durationNumberText is then left unused.
        val subInfo = if (navArgs.isUserAuthorize) {
            getString(R.string.vendor_promo_code_sub_info_subscribe, durationNumberText)
        } else {
            getString(R.string.vendor_promo_code_sub_info_login)
        }
        layoutProvider.setSubInfo(subInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same LocaleUpdater call with languageProvider.defaultLocale is repeated in
        // onCreateView, onViewCreated and onResume.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.defaultLocale, resources)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutProvider = VendorViewBindingProvider.create(navArgs.vendorDevice, inflater, container)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.defaultLocale, resources)
        // The cast holds whenever create returns, since create yields a
        // VendorPromoCodeViewBindingProvider for every device type and throws for
        // UnavailablePromoCodeDevice.
        layout = (layoutProvider as VendorViewBindingProvider.VendorPromoCodeViewBindingProvider).layout
        return layout.root
    }

    override fun onResume() {
        super.onResume()
        LocaleUpdater.updateLocale(requireContext(), languageProvider.defaultLocale, resources)
        // The companion flag outlives this instance, so it stays true until a close path clears
        // it.
        dialogVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.defaultLocale, resources)
        // Both callbacks forward to companion functions with this fragment passed explicitly. The
        // provider fires cancelDialog from actionButton and the primary action from backButton.
        layoutProvider.setButtons(
            cancelDialog = {
                dismissDialog(this)
            },
            actionButtonCallback = {
                onPrimaryAction(this)
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun showError(message: String) {
        // The dismiss lambda given by showInfoWarning closes the Compose warning. Confirm and
        // dismissal both call it and then dismiss the whole fragment, while the bottom text copies
        // the message to the clipboard.
        layout.composeView.showInfoWarning { dismiss ->
            InfoWarningDialog(
                title = "",
                subtitle = message,
                isTablet = isTablet,
                buttonText = stringResource(id = R.string.info_warning_restart_button),
                onConfirm = {
                    invokeAndDismiss(dismiss, this)
                },
                onBottomTextClick = { showMessageToast(this, it) },
                onDismiss = { invokeAndDismiss(dismiss, this) }
            )
        }
    }

    companion object {
        // True while the dialog is resumed and not yet closed via its cancel or action button
        val isShowing: Boolean
            get() = dialogVisible
        /**
         * Held in the companion, so one value is shared by every instance of this dialog.
         */
        private var dialogVisible = false

        /**
         * The builder takes isUserAuthorize, vendorDevice, promoCodeInfo, an order that differs
         * from this function's parameters.
         */
        fun createArguments(
            vendorDevice: VendorPromoCodeDevice,
            promoCodeInfo: PromoCodeInfo,
            isUserAuthorize: Boolean
        ): Bundle = VendorPromoCodeBannerDialogArgs.Builder(isUserAuthorize, vendorDevice, promoCodeInfo).build().toBundle()

        private fun invokeAndDismiss(
            cancelDialog: () -> Unit,
            dialogFragment: VendorPromoCodeBannerDialog
        ) {
            // Closes the warning first, then the fragment itself.
            cancelDialog.invoke()
            dialogFragment.dismiss()
        }

        private fun showMessageToast(dialogFragment: VendorPromoCodeBannerDialog, errorMessage: String) {
            // The error message is passed as both the clip label and the clip text.
            ClipboardHelper.copyToClipboard(dialogFragment.requireContext(), errorMessage, errorMessage)
        }

        private fun dismissDialog(
            dialogFragment: VendorPromoCodeBannerDialog
        ) {
            // The flag is cleared before dismissing; dialog?.dismiss() does nothing when the
            // fragment has no dialog.
            dialogVisible = false
            dialogFragment.dialog?.dismiss()
        }

        private fun onPrimaryAction(
            dialogFragment: VendorPromoCodeBannerDialog
        ) {
            // Unauthorized users see the dialog closed and are sent to the app restart. For
            // authorized users the dialog stays open and createQrCodeRequestObserve is called on
            // viewModel.
            if (dialogFragment.navArgs.isUserAuthorize.not()) {
                dialogVisible = false
                dialogFragment.dialog?.dismiss()
                dialogFragment.navigateToRestartApp()
            } else {
                dialogFragment.viewModel.createQrCodeRequestObserve()
            }
        }
    }
}
