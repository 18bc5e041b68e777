/*
 * Bottom-sheet dialog for the promo cooldown error. The sheet is forced to open fully expanded,
 * sized to its content, with the collapsed state skipped. The back button pops the navigation back
 * stack. The support line shows two string resources with the second part colored, and tapping it
 * opens a URL from a string resource in a custom tab. The binding is stored through the
 * lazyFragment delegate, set in onCreateView and read in onViewCreated and later.
 */
package com.ixdezo.android_avocado.feature.promocode.error

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentBottomSheetPromoCooldownBinding
import app.ui.ext.applyColorSpan
import app.ui.ext.createTextWithColoredPart
import com.ixdezo.android_avocado.helpers.extention.openInCustomTabs
import unnamed.lazyFragment

class PromoErrorCoolDownFragment : Hilt_PromoErrorCoolDownFragment(), View.OnClickListener {

    private var layout: FragmentBottomSheetPromoCooldownBinding by lazyFragment()

    /**
     * The cast assumes the base dialog is a BottomSheetDialog. skipCollapsed together with
     * STATE_EXPANDED makes the sheet open at full height, and dragging it down dismisses it
     * without stopping half-way.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheet = this as BottomSheetDialog
            bottomSheet.behavior.skipCollapsed = true
            bottomSheet.behavior.isFitToContents = true
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned through the delegate; reading it before this point would fail.
        layout = FragmentBottomSheetPromoCooldownBinding.inflate(inflater, container, false)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.backButton.setOnClickListener(this)
        layout.supportText.setOnClickListener(this)

        // The first resource gives the full text and the second marks the part that
        // applyColoredText colors.
        layout.supportText.text = requireContext().createTextWithColoredPart(
            R.string.promo_code_subscription_about_your,
            R.string.promo_code_subscription_subscription,
            ::applyColoredText
        )
    }

    /**
     * Dispatches on view id; a null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.promoErrorBack ->
                findNavController().popBackStack()
            R.id.promoErrorGeneralSupport -> {
                // The URL comes from the same string resource as the colored part of the support
                // text.
                val url = getString(R.string.promo_code_subscription_subscription)
                requireContext().openInCustomTabs(url) {}
            }
        }
    }

    companion object {
        /**
         * Colors the range from start to end with the brand primary color; it is passed as a
         * function reference to createTextWithColoredPart.
         */
        private fun applyColoredText(spannable: Spannable, ctx: Context, start: Int, end: Int): Spannable =
            spannable.applyColorSpan(ctx, R.color.color_brand_primary, start, end)
    }
}
