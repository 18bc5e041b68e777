/*
 * Configures the Velvetec payment SDK and opens its card screens. Payment takes one of two routes.
 * showCardPayment starts the landscape activity directly, while launchCardPayment goes through the
 * launcher stored by registerCardResult, which must be registered first. On both routes,
 * isSavedCard picks between the new-card and saved-card parameter builders. addCard runs a
 * separate save-card flow whose bill number is assembled from SaveCardData.
 */
package app.callback2

import android.content.Context
import androidx.fragment.app.Fragment
import app.payment2.PaymentData2.PaymentDataPlain
import app.payment2.SaveCardData
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.contract_params.CardPaymentContractParams
import com.velvetec.ecomsdk.data.style.AppStyle
import com.velvetec.ecomsdk.data.style.BlockTitleTextStyle
import com.velvetec.ecomsdk.data.style.ButtonStyle
import com.velvetec.ecomsdk.data.style.DialogStyle
import com.velvetec.ecomsdk.data.style.EditTextStyle
import com.velvetec.ecomsdk.data.style.TextStyle
import com.velvetec.ecomsdk.ui.card.CardPaymentContract
import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.base.CardPaymentActivityLandscape
import com.ixdezo.android_avocado.helpers.extention.getColor2
import h.a_2
import h.b_2
import logging.Logger

/**
 * Styling and the payment callback are set globally on VelvetecSDK. Payment screens are launched
 * through a fragment.
 */
class VelvetecCardPaymentHelper {

    /**
     * Null until registerCardResult runs; while it is null, launchCardPayment does nothing.
     */
    private var cardLauncher: b_2? = null

    private fun buildBlockTitleStyle(context: Context): BlockTitleTextStyle {
        return BlockTitleTextStyle().apply {
            setBackgroundColor(getColor2(context, R.color.icy_slate))
            setTextColor(getColor2(context, R.color.lavender_bush))
        }
    }

    private fun buildButtonStyle(context: Context): ButtonStyle {
        // Resources.getDimension returns the value already converted to pixels, as a float.
        val cornerRadius = context.resources.getDimension(R.dimen.picker_card_purchase_corner_radius)
        return ButtonStyle().apply {
            setTextColor(getColor2(context, R.color.lavender_bush))
            setTextColorPressed(getColor2(context, R.color.lavender_bush))
            setBackgroundColor(getColor2(context, R.color.perfume))
            setBackgroundColorPressed(getColor2(context, R.color.perfume_2))
            setCornerRadius(cornerRadius)
        }
    }

    /**
     * New-card parameters pass through the merchant id, currency, payment UUID and amount; the
     * other string slots are empty and the flag is false.
     */
    private fun buildCardPaymentParams(params: PaymentDataPlain): CardPaymentParams {
        return CardPaymentParams(
            params.merchantId,
            "",
            false,
            params.currency,
            params.paymentUUID,
            "",
            "",
            "",
            "",
            params.amount,
            ""
        )
    }

    private fun buildDialogStyle(context: Context): DialogStyle {
        return DialogStyle().apply {
            setTitle(buildTextStyle(context))
            setDescription(buildTextStyle(context))
            setButton(buildTextStyle(context))
        }
    }

    private fun buildEditTextStyle(context: Context): EditTextStyle {
        return EditTextStyle().apply {
            setTextColor(getColor2(context, R.color.lavender_bush))
            setHintTextColor(getColor2(context, R.color.lavender_bush_2))
            setErrorTextColor(getColor2(context, R.color.error))
        }
    }

    /**
     * True selects buildSavedCardParams and false selects buildCardPaymentParams; both return
     * CardPaymentParams, so callers handle them the same way.
     */
    private fun buildPaymentParams(
        paymentParams: PaymentDataPlain,
        isSavedCard: Boolean,
    ) = if (isSavedCard) buildSavedCardParams(paymentParams) else buildCardPaymentParams(
        paymentParams
    )

    private fun buildTextStyle(context: Context): TextStyle {
        return TextStyle().apply {
            setTextColor(getColor2(context, R.color.lavender_bush))
        }
    }

    /**
     * Toolbar, background and payment divider text all use shark_2. Each text slot gets a freshly
     * built TextStyle, so the slots share colours but not instances.
     */
    private fun buildAppStyle(context: Context): AppStyle {
        return AppStyle().apply {
            setToolbarColor(getColor2(context, R.color.shark_2))
            setBackground(getColor2(context, R.color.shark_2))
            setPaymentDivider(
                TextStyle().apply {
                    setTextColor(getColor2(context, R.color.shark_2))
                }
            )
            setType(0)
            setButtonStyle(buildButtonStyle(context))
            setEditTextStyle(buildEditTextStyle(context))
            setDescriptionTextStyle(buildTextStyle(context))
            setTitleTextStyle(buildTextStyle(context))
            setAdditionalInfoTextStyle(buildTextStyle(context))
            setPaymentSuccessDownload(buildTextStyle(context))
            setDialogStyle(buildDialogStyle(context))
            setBlockTitleTextStyle(buildBlockTitleStyle(context))
        }
    }

    /**
     * The bill number is the prefix and suffix joined with no separator; for example, prefix "AB"
     * and suffix "123" give "AB123".
     */
    private fun buildSaveCardParams(saveCardData: SaveCardData): SaveCardParams {
        return SaveCardParams(
            saveCardData.merchantId,
            "",
            saveCardData.billNumberPrefix + saveCardData.billNumberSuffix
        )
    }

    /**
     * Logs the same joined bill number that buildSaveCardParams sends, then starts the save-card
     * activity from the fragment.
     */
    fun addCard(cardData: SaveCardData, fragment: Fragment) {
        Logger.tag("ZERO_PAYMENT").debug("addCard billNumber = ${cardData.billNumberPrefix + cardData.billNumberSuffix}")
        PreauthCardActivity.performTransaction(
            fragment,
            1,
            buildSaveCardParams(cardData)
        )
    }

    /**
     * Differs from buildCardPaymentParams in two ways: it also passes paymentUUID in the second
     * slot, and it adds two trailing true arguments.
     */
    fun buildSavedCardParams(params: PaymentDataPlain): CardPaymentParams {
        return CardPaymentParams(
            params.merchantId,
            params.paymentUUID,
            false,
            params.currency,
            params.paymentUUID,
            "",
            "",
            "",
            "",
            params.amount,
            "",
            true,
            true
        )
    }

    /**
     * Starts the landscape card activity directly from the fragment and bypasses the launcher
     * stored by registerCardResult.
     */
    fun showCardPayment(
        paymentParams: PaymentDataPlain,
        fragment: Fragment,
        isSavedCard: Boolean,
    ) {
        CardPaymentActivityLandscape.performTransaction(
            fragment,
            1,
            buildPaymentParams(paymentParams, isSavedCard),
            true
        )
    }

    fun launchCardPayment(
        paymentParams: PaymentDataPlain,
        isSavedCard: Boolean
    ) {
        // Wraps the chosen parameters, together with two true flags, into the contract parameters
        // that the registered launcher takes.
        val cardContractParams =
            CardPaymentContractParams(buildPaymentParams(paymentParams, isSavedCard), true, true)
        cardLauncher?.a(cardContractParams)
    }

    /**
     * AndroidX requires registerForActivityResult to run before the fragment is started, so this
     * call belongs in fragment setup; calling it again replaces the stored launcher.
     */
    fun registerCardResult(fragment: Fragment, resultCallback: a_2) {
        cardLauncher = fragment.registerForActivityResult(CardPaymentContract(), resultCallback)
    }

    fun setPaymentCallback(callback: VelvetecSDK.PaymentCallback) {
        VelvetecSDK.setPaymentCallback(callback)
    }

    fun applyStyle(context: Context) {
        VelvetecSDK.setAppStyle(buildAppStyle(context))
        // Fingerprint payment is turned on each time the style is applied.
        VelvetecSDK.setFingerprintPaymentEnable(true)

    }

    companion object
}
