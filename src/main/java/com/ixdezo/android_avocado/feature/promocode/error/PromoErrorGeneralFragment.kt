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
import extensions.colored
import extensions.createTextWithColoredPart
import extensions.openCustomTabUrl
import unnamed.autoCleared

/**
 * Bottom sheet for a general promo error. Its text comes entirely from the navigation arguments.
 */
class PromoErrorGeneralFragment : BasePromoErrorGeneralFragment(), View.OnClickListener {

    private var layout: FragmentBottomSheetPromoGeneralBinding by autoCleared(this)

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
        layout.btnOk.setOnClickListener(this)
        layout.btnSubscriptions.setOnClickListener(this)
        // The message is shown as passed, with no fallback text.
        layout.tvMessage.text = args.message

        // This is the same two-part label as the cooldown sheet, but colored with
        // color_orange_website.
        layout.btnSubscriptions.text = requireContext().createTextWithColoredPart(
            R.string.promo_code_subscription_about_your,
            R.string.promo_code_subscription_subscription,
            ::applyColoredText
        )
    }

    override fun onClick(v: View?) {
        // Both buttons share this listener, and ids other than these two do nothing.
        when (v?.id) {
            R.id.btnOk ->
                findNavController().f0()
            R.id.btnSubscriptions -> {
                // The colored label string is reused as the URL to open.
                val url = getString(R.string.promo_code_subscription_subscription)
                openCustomTabUrl(url, "")
            }
        }
    }

    companion object {

        private fun applyColoredText(spannable: Spannable, ctx: Context, start: Int, end: Int): Spannable =
            spannable.colored(ctx, R.color.color_orange_website, start, end)
    }
}
