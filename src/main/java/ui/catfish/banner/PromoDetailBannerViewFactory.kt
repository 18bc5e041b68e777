package ui.catfish.banner

import callback.ResultCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ActionOverlayBinding
import app.ui.ext.setPopcornText
import com.bumptech.glide.Glide
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class PromoDetailBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: ResultCallback,
        onCloseButtonClickListener: ResultCallback
    ): ActionOverlayBinding {
        val binding = ActionOverlayBinding.inflate(LayoutInflater.from(rootView.context))
        // Any banner subtype other than Promo throws ClassCastException here.
        with(catfishBanner as MobileCatfishBanner.Promo) {
            binding.title.setPopcornText(data.title)
            binding.btnApply.setPopcornText(data.buttonText)
            // badge may be absent from this layout, and then no image is loaded.
            binding.badge?.run {
                Glide
                    .with(rootView.context)
                    .load(data.imageSet.primary?.url)
                    .into(this)
            }

            // Tapping the icon closes with the root view, and btnApply accepts with the Promo
            // banner.
            binding.icon.setOnClickListener {
                onCloseButtonClickListener.invoke(binding.root)
            }
            binding.btnApply.setOnClickListener {
                onAcceptButtonClickListener.invoke(this)
            }
        }

        return binding
    }
}
