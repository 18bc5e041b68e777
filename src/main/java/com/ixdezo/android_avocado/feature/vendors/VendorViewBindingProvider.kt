/*
 * Maps a vendor device type to an object that writes promo-code texts and click handlers into an
 * inflated dialog binding, so the dialog talks to one interface. create is the single entry point:
 * it inflates DialogVendorPromoCodeBinding without attaching it to the container. Attachment is
 * left to the fragment, which returns the binding's root from onCreateView.
 */
package com.ixdezo.android_avocado.feature.vendors

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdezo.android_avocado.databinding.DialogVendorPromoCodeBinding
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice

sealed class VendorViewBindingProvider {

    abstract fun setActionText(actionText: String)
    abstract fun setDuration(durationNumberText: String, durationDescriptionText: String)
    abstract fun setButtons(cancelDialog: () -> Unit, actionButtonCallback: () -> Unit)
    abstract fun setSubInfo(subInfo: String)

    class VendorPromoCodeViewBindingProvider(
        val layout: DialogVendorPromoCodeBinding
    ) : VendorViewBindingProvider() {

        override fun setActionText(actionText: String) {
            // The primary action's label goes on backButton, the same view that setButtons wires
            // to actionButtonCallback.
            layout.backButton.text = actionText
        }

        override fun setDuration(durationNumberText: String, durationDescriptionText: String) {
            // The number goes to subtitleView and the description to titleView.
            layout.subtitleView.text = durationNumberText
            layout.titleView.text = durationDescriptionText
        }

        override fun setButtons(cancelDialog: () -> Unit, actionButtonCallback: () -> Unit) {
            // Wired crosswise by name: actionButton runs cancelDialog and backButton runs
            // actionButtonCallback.
            layout.actionButton.setOnClickListener { cancelDialog.invoke() }
            layout.backButton.setOnClickListener { actionButtonCallback.invoke() }
        }

        override fun setSubInfo(subInfo: String) {
            // The sub-info text is shown in ratingLabel.
            layout.ratingLabel.text = subInfo
        }
    }

    companion object {
        /**
         * UnavailablePromoCodeDevice is rejected with an IllegalArgumentException carrying no
         * message. Samsung and all other types get the same provider and layout.
         */
        fun create(
            type: VendorPromoCodeDevice,
            inflater: LayoutInflater,
            container: ViewGroup?
        ): VendorViewBindingProvider = when (type) {
            is VendorPromoCodeDevice.Samsung -> VendorPromoCodeViewBindingProvider(DialogVendorPromoCodeBinding.inflate(inflater, container, false))
            is VendorPromoCodeDevice.UnavailablePromoCodeDevice -> throw IllegalArgumentException()
            else -> VendorPromoCodeViewBindingProvider(DialogVendorPromoCodeBinding.inflate(inflater, container, false))
        }
    }
}
