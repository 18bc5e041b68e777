/*
 * Bottom-sheet dialog for a general promo error, whose title is the message passed in through
 * navigation arguments. It uses the default sheet behaviour, without the expanded-state override.
 * The back button pops the back stack. The support line is built from two string resources, with
 * the second part colored orange, and tapping it opens a URL in a custom tab. The binding is kept
 * through the lazyFragment delegate from onCreateView onward.
 */
package com.ixdezo.android_avocado.feature.promocode.error

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentBottomSheetPromoGeneralBinding
import app.ui.ext.applyColorSpan
import app.ui.ext.createTextWithColoredPart
import com.ixdezo.android_avocado.helpers.extention.openInCustomTabs
import unnamed.lazyFragment

class PromoErrorGeneralFragment : Hilt_PromoErrorGeneralFragment(), View.OnClickListener {

    private var layout: FragmentBottomSheetPromoGeneralBinding by lazyFragment()

    /**
     * Arguments are read lazily, so message is taken from the bundle only when the title is set.
     */
    private val args: PromoErrorGeneralFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = FragmentBottomSheetPromoGeneralBinding.inflate(inflater, container, false)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.backButton.setOnClickListener(this)
        layout.supportText.setOnClickListener(this)
        // The title shows the error text as it was passed in, with no fallback applied here.
        layout.titleText.text = args.message

        layout.supportText.text = requireContext().createTextWithColoredPart(
            R.string.promo_code_subscription_about_your,
            R.string.promo_code_subscription_subscription,
            ::applyColoredText
        )
    }

    /**
     * Dispatches on view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.promoErrorBack ->
                findNavController().popBackStack()
            R.id.promoErrorGeneralSupport -> {
                val url = getString(R.string.promo_code_subscription_subscription)
                requireContext().openInCustomTabs(url) {}
            }
        }
    }

    companion object {

        /**
         * Colors the range from start to end with the orange website color, which is the only
         * difference from the cooldown sheet's version.
         */
        private fun applyColoredText(spannable: Spannable, ctx: Context, start: Int, end: Int): Spannable =
            spannable.applyColorSpan(ctx, R.color.color_orange_website, start, end)
    }
}
