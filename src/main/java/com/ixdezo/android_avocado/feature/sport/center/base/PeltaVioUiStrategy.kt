/*
 * Declares what each form-factor UI must provide: the shimmer placeholder and layout resource,
 * event binding, suspending banner and event loading, navigation into content areas, categories
 * and sport types, fragment setup, refresh and the title. Subclasses also share getTitleText for
 * choosing between two title strings.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import ad.banner.MobileAdBannerUiModel

import analytics.Source

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import app.home.contentarea.ContentAreaUiModel

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportCategoryClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportTypeClick

import io.supercharge.shimmerlayout.ShimmerLayout

import ui.events.SingleLiveEvent

/**
 * One layout per form factor. PeltaVioUiDelegate picks the subclass and forwards every call to
 * it.
 */
abstract class PeltaVioUiStrategy {
    abstract val shimmerLayout: ShimmerLayout

    abstract val layoutRes: Int

    /**
     * The star-projected SingleLiveEvent lets any event payload type be bound.
     */
    abstract fun bindEvent(view: View, eventLiveData: SingleLiveEvent<*>)

    abstract suspend fun showAdBanner(banner: MobileAdBannerUiModel)

    abstract suspend fun loadEvents(promoBanners: List<*>, source: Source, onEvent: (HomeBannerEvent) -> Unit)

    abstract fun openContentArea(contentArea: ContentAreaUiModel, fragment: PeltaVioFragment)

    abstract fun openCategory(actionEvent: SportCategoryClick, childFragmentManager: FragmentManager)

    abstract fun openSportType(actionEvent: SportTypeClick, childFragmentManager: FragmentManager)

    abstract fun setupFragment(fragment: PeltaVioFragment)

    abstract fun onRefresh()

    abstract fun setTitle(title: String)

    /**
     * Example: isShortTitle true gives the permanent_catchup string and false the sports string,
     * both resolved through the given context.
     */
    protected fun getTitleText(context: Context, isShortTitle: Boolean): String = if (isShortTitle) {
        context.getString(R.string.permanent_catchup)
    } else {
        context.getString(R.string.sports)
    }
}
