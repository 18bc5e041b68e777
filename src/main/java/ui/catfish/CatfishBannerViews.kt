/*
 * Adds or removes the view bound to a catfish banner, finding that view in CatfishBinderRegistry
 * by the banner's runtime class.
 */
package ui.catfish

import android.view.ViewGroup

import app.ui.ext.removeFromParent

import com.ixdezo.android_avocado.feature.catfish.CatfishBinderRegistry

import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

object CatfishBannerViews {
    fun attachCatfishView(
        rootView: ViewGroup,
        banner: MobileCatfishBanner,
        catfishViewFactory: CatfishBinderRegistry,
    ) {
        // With no binder for this class nothing is added; otherwise the view fills the parent's
        // width and wraps its height.
        val view = catfishViewFactory.getBinder(banner::class)?.root ?: return
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        rootView.addView(view)
    }

    fun hideCatfishView(
        banner: MobileCatfishBanner?,
        catfishViewFactory: CatfishBinderRegistry,
    ) {
        // A null banner does nothing.
        banner?.let {
            val view = catfishViewFactory.getBinder(banner::class)?.root
            view?.removeFromParent()
        }
    }
}
