/*
 * Sets up the Velvetec SDK's global look and callbacks, and starts its card, Google Pay and
 * save-card screens from a fragment. The domain models PaymentData.Card and SaveCardData are
 * mapped to the SDK's parameter objects, and a flag chooses between the plain card variant and the
 * Google Pay variant. Portrait card payments go through an ActivityResultLauncher, so
 * registerResultCallback must run before launchCardPayment. Landscape payments and card saving
 * launch straight from the fragment without that launcher. applyAppStyle and setPaymentCallback
 * change SDK-wide state that affects every screen opened afterwards.
 */
package com.ixdezo.android_avocado.feature.payment

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.kyivstar.tv.mobile.R
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult as VelvetecSDKPayResult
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
import com.ixdezo.android.payment.domain.model.PaymentData
import com.ixdezo.android.payment.domain.model.SaveCardData
import com.ixdezo.android_avocado.feature.subscription.base.CardPaymentActivityLandscape
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import timber.log.Timber

/**
 * Configures the Velvetec SDK and starts its card, Google Pay and save-card flows.
 */
class VelvetecHelper {

    companion object

    /**
     * Null until registerResultCallback runs; launchCardPayment does nothing while it is null.
     */
    private var resultLauncher: ActivityResultLauncher<CardPaymentContractParams>? = null

    private fun createTextStyle(context: Context) =
        TextStyle().apply {
            setTextColor(context.getColorCompat(R.color.pm_text))
        }

    private fun createBlockTitleStyle(context: Context) =
        BlockTitleTextStyle().apply {
            setBackgroundColor(context.getColorCompat(R.color.pm_bar_background))
            setTextColor(context.getColorCompat(R.color.pm_text))
        }

    private fun createButtonStyle(context: Context) =
        ButtonStyle().apply {
            setTextColor(context.getColorCompat(R.color.pm_text))
            setTextColorPressed(context.getColorCompat(R.color.pm_text))

            setBackgroundColor(context.getColorCompat(R.color.pm_btn_background))
            setBackgroundColorPressed(context.getColorCompat(R.color.pm_btn_pressed_background))

            setCornerRadius(context.resources.getDimension(R.dimen.velvetec_pay_btn_radius))
        }

    private fun createEditTextStyle(context: Context) =
        EditTextStyle().apply {
            setTextColor(context.getColorCompat(R.color.pm_text))
            setHintTextColor(context.getColorCompat(R.color.pm_hint))
            setErrorTextColor(context.getColorCompat(R.color.red))
        }

    /**
     * Title, description and button each get their own TextStyle instance, all with the same text
     * color.
     */
    private fun createDialogStyle(context: Context) =
        DialogStyle().apply {
            setTitle(createTextStyle(context))
            setDescription(createTextStyle(context))
            setButton(createTextStyle(context))
        }

    /**
     * Style is applied SDK-wide through VelvetecSDK.setAppStyle, so it affects every later payment
     * screen.
     */
    private fun createAppStyle(context: Context) =
        AppStyle().apply {
            setToolbarColor(context.getColorCompat(R.color.screen_background))

            setBackground(context.getColorCompat(R.color.screen_background))
            // The divider text is given the screen background color, the same color used for the
            // toolbar and the background.
            setPaymentDivider(
                TextStyle().apply {
                    setTextColor(context.getColorCompat(R.color.screen_background))
                }
            )

            setType(0)

            setButtonStyle(createButtonStyle(context))
            setEditTextStyle(createEditTextStyle(context))

            setDescriptionTextStyle(createTextStyle(context))
            setTitleTextStyle(createTextStyle(context))
            setAdditionalInfoTextStyle(createTextStyle(context))
            setPaymentSuccessDownload(createTextStyle(context))

            setDialogStyle(createDialogStyle(context))
            setBlockTitleTextStyle(createBlockTitleStyle(context))
        }

    /**
     * Plain card payment: merchant id, currency, payment UUID and amount fill their positions, and
     * the remaining string positions are left empty.
     */
    private fun createCardPaymentParams(params: PaymentData.Card) =
        CardPaymentParams(
            params.merchantId,
            "",
            false,
            params.currency,
            params.paymentUUID,
            "",
            "",
            "",
            "",
            params.amount.toDouble(),
            ""
        )

    /**
     * Differs from the card variant in two ways: it also passes the payment UUID in the second
     * position and adds two trailing true arguments. Unlike the other builders, it is public.
     */
    fun createGPayParams(params: PaymentData.Card) =
        CardPaymentParams(
            params.merchantId,
            params.paymentUUID,
            false,
            params.currency,
            params.paymentUUID,
            "",
            "",
            "",
            "",
            params.amount.toDouble(),
            "",
            true,
            true
        )

    /**
     * When gPayOnly is true the Google Pay parameter set is used; otherwise the plain card set is
     * used.
     */
    private fun createPaymentParams(card: PaymentData.Card, gPayOnly: Boolean) =
        if (gPayOnly) {
            createGPayParams(card)
        } else {
            createCardPaymentParams(card)
        }

    /**
     * The third argument joins the two attributes with no separator, so "AB" and "12" give "AB12".
     * addCard logs the same joined value.
     */
    private fun createSaveCardParams(cardData: SaveCardData) =
        SaveCardParams(
            cardData.merchantId,
            "",
            cardData.attribute1 + cardData.attribute2
        )

    fun registerResultCallback(
        fragment: Fragment,
        resultCallback: ActivityResultCallback<VelvetecSDKPayResult>
    ) {
        // AndroidX only allows registration before the fragment reaches STARTED, so call this
        // early in the fragment's setup. A later call replaces the stored launcher.
        resultLauncher = fragment.registerForActivityResult(
            CardPaymentContract(),
            resultCallback
        )
    }

    fun applyAppStyle(context: Context) {
        VelvetecSDK.setAppStyle(createAppStyle(context))

        /*
           Нужно включить для поддержки Fingerprint
        */
        VelvetecSDK.setFingerprintPaymentEnable(true)
    }

    /**
     * Passes the callback straight to the SDK's static setter; this helper keeps no reference to
     * it.
     */
    fun setPaymentCallback(callback: VelvetecSDK.PaymentCallback) {
        VelvetecSDK.setPaymentCallback(callback)
    }

    /**
     * Launches the landscape card activity directly from the fragment, so it does not depend on
     * registerResultCallback.
     */
    fun startLandscapePayment(paymentParams: PaymentData.Card, fragment: Fragment, gPayOnly: Boolean) {
        CardPaymentActivityLandscape.launch(
            fragment,
            1,
            createPaymentParams(paymentParams, gPayOnly),
            true
        )
    }

    /**
     * Wraps the payment parameters and two true flags into the contract input. The result goes to
     * the callback given in registerResultCallback.
     */
    fun launchCardPayment(paymentParams: PaymentData.Card, gPayOnly: Boolean) {
        val params = CardPaymentContractParams(
            createPaymentParams(paymentParams, gPayOnly),
            true,
            true
        )
        resultLauncher?.launch(params)
    }

    /**
     * Starts PreauthCardActivity from the fragment with the save-card parameters, after logging
     * the joined attributes as billNumber.
     */
    fun addCard(cardData: SaveCardData, fragment: Fragment) {
        Timber.tag("ZERO_PAYMENT").d("addCard billNumber = ${cardData.attribute1 + cardData.attribute2}")
        PreauthCardActivity.performTransaction(
            fragment,
            1,
            createSaveCardParams(cardData)
        )
    }
}
