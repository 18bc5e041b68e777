/*
 * Picks one PeltaVioUiStrategy at construction, the tablet presenter when the context's resources
 * report a tablet and the mobile controller otherwise, and forwards every call to it unchanged.
 * The choice is stored in a val, so a delegate never switches layouts; a different form factor
 * needs a new instance.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import ad.banner.MobileAdBannerUiModel

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import app.home.contentarea.ContentAreaUiModel
import app.peltavio.PeltaVioCatfishBindData
import app.peltavio.PeltaVioUiBindData
import app.selvino.PeltaVioContentController
import app.calnoto.SportAreaTabletPresenter

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportCategoryClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportTypeClick
import com.ixdezo.android_avocado.util.isTablet

import io.supercharge.shimmerlayout.ShimmerLayout

class PeltaVioUiDelegate(
    mobileUiStrategy: PeltaVioContentController,
    tabletUiStrategy: SportAreaTabletPresenter,
    context: Context
) {

    private val strategy: PeltaVioUiStrategy =
        if (context.resources.isTablet()) tabletUiStrategy else mobileUiStrategy

    val shimmerLayout: ShimmerLayout
        get() = strategy.shimmerLayout

    @get:LayoutRes
    val layoutRes: Int
        get() = strategy.layoutRes

    /**
     * Unpacks the bind data into the view and the event LiveData the strategy expects.
     */
    fun bind(data: PeltaVioUiBindData) {
        strategy.bindEvent(data.view, data.eventLiveDataRef)
    }

    suspend fun showAdBanner(banner: MobileAdBannerUiModel) {
        strategy.showAdBanner(banner)
    }

    /**
     * Splits the bind data into promo banners, analytics source and event callback; like
     * showAdBanner, this suspends for as long as the strategy's implementation does.
     */
    suspend fun loadEvents(data: PeltaVioCatfishBindData) {
        strategy.loadEvents(data.promoBanners, data.source, data.onEvent)
    }

    fun openContentArea(contentAreaUiModel: ContentAreaUiModel, fragment: PeltaVioFragment) {
        strategy.openContentArea(contentAreaUiModel, fragment)
    }

    fun openCategory(actionEvent: SportCategoryClick, childFragmentManager: FragmentManager) {
        strategy.openCategory(actionEvent, childFragmentManager)
    }

    fun openSportType(actionEvent: SportTypeClick, childFragmentManager: FragmentManager) {
        strategy.openSportType(actionEvent, childFragmentManager)
    }

    fun setupFragment(fragment: PeltaVioFragment) {
        strategy.setupFragment(fragment)
    }

    fun onRefresh() {
        strategy.onRefresh()
    }

    fun setTitle(title: String) {
        strategy.setTitle(title)
    }
}
