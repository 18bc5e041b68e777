package ui.catfish.banner

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

/**
 * Inflates the view of one catfish banner kind: accept hands back the banner, close the view.
 */
abstract class BannerViewFactory {
    abstract fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ViewBinding
}
