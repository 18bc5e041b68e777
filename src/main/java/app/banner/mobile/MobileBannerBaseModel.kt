/*
 * Base for the banner Epoxy models: it holds the banner, an analytics manager and a screen type,
 * and turns integer action codes into visibility events or package-selection analytics. The
 * chainable setters return the model, and setWeakReference stores the click LiveData reference in
 * the inherited onClickLiveData. Because banner is lateinit, setBanner has to run before
 * handleBannerAction gets code 0, 1 or 4.
 */
package app.banner.mobile

import analytics.Source
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyHolder
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import java.lang.ref.WeakReference
import player.action.BecomeInvisible
import player.action.BecomeVisible
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

abstract class MobileBannerBaseModel<H : EpoxyHolder> : BaseEpoxyModel<H>() {

    /**
     * The setter is renamed on the JVM because it would otherwise clash with setAnalyticsManager
     * below, which takes the same parameter.
     */
    @set:JvmName("updateAnalyticsManager")
    var analyticsManager: AnalyticsManager? = null

    /**
     * Renamed for the same reason, to avoid a clash with setBanner.
     */
    @set:JvmName("updateBanner")
    lateinit var banner: MobileAreaBanner

    var screenType: Source = Source.Unknown

    /**
     * Code 0 posts BecomeVisible, 1 posts BecomeInvisible and 4 logs a package selection; any
     * other code does nothing.
     */
    fun handleBannerAction(action: Int) {
        when (action) {
            0 -> super.postEvent(BecomeVisible(banner))
            1 -> super.postEvent(BecomeInvisible(banner))
            4 -> {
                // The explicit cast below is needed because banner is a mutable property, so
                // Kotlin won't smart-cast it.
                when (banner) {
                    is MobileAreaBanner.PromoBannerItem -> analyticsManager?.compositeEventLogger?.trackPackageSelected(
                        (banner as MobileAreaBanner.PromoBannerItem).banner.promoOrderId,
                        screenName
                    )

                    is MobileAreaBanner.BlockedBannerItem -> analyticsManager?.compositeEventLogger?.trackPackageSelected(
                        "return_fttb_blocked",
                        screenName
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Passed to trackPackageSelected as the screen label.
     */
    abstract val screenName: String

    /**
     * The setters the banner controller chains; the generated models call them through super or
     * override them to return themselves.
     */
    open fun setAnalyticsManager(analyticsManager: AnalyticsManager?): MobileBannerBaseModel<H> =
        apply { this.analyticsManager = analyticsManager }

    open fun setBanner(banner: MobileAreaBanner): MobileBannerBaseModel<H> = apply { this.banner = banner }

    fun setWeakReference(reference: WeakReference<out MutableLiveData<*>>?): MobileBannerBaseModel<H> =
        apply { onClickLiveData = reference }
}
