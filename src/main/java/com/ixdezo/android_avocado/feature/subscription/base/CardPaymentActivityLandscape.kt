/*
 * Opens the card payment SDK's screen with edge-to-edge drawing and, on tablets, user-controlled
 * rotation. Fragments start it for a result through the container activity's intent builder,
 * either with launch or with launchWithOptions, which also chooses whether the bottom view
 * visibility changes.
 */
package com.ixdezo.android_avocado.feature.subscription.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity
import com.ixdezo.android_avocado.util.isTablet
import edgetoedge.EdgeToEdgeHost
import edgetoedge.WindowInsetsHelper
import unnamed.PaymentContainerActivity

class CardPaymentActivityLandscape : CardPaymentActivity(), EdgeToEdgeHost {

    /**
     * lazy delays building the helper until onCreate first asks for it, when the activity already
     * has its window.
     */
    private val windowController = lazy { WindowInsetsHelper(window) }
    override fun getWindowInsetsHelper(): WindowInsetsHelper = windowController.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both settings are applied before the parent onCreate runs; on phones the orientation
        // request is left unchanged.
        getWindowInsetsHelper().enableEdgeToEdge()
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun launch(fragment: Fragment, requestCode: Int, params: CardPaymentParams?, buildPurchaseRequestEnabled: Boolean) {
            // The default launch always passes true for changing the bottom view visibility.
            launchWithOptions(
                fragment,
                requestCode,
                params,
                buildPurchaseRequestEnabled,
                true
            )
        }

        fun launchWithOptions(fragment: Fragment, requestCode: Int, params: CardPaymentParams?, buildPurchaseRequestEnabled: Boolean, changeBottomViewVisibility: Boolean) {
            // The result comes back to the fragment's onActivityResult under requestCode.
            fragment.startActivityForResult(
                PaymentContainerActivity.createIntent(
                    fragment.context,
                    CardPaymentActivityLandscape::class.java,
                    params,
                    buildPurchaseRequestEnabled,
                    changeBottomViewVisibility
                ),
                requestCode
            )
        }
    }
}
