/*
 * Epoxy controller that turns a list of area banners into one inner model per supported banner
 * kind, in list order. Every model gets the same three shared inputs: the analytics source, the
 * analytics manager and an optional weak reference to the LiveData that receives banner action
 * events. Models are keyed by the banner's hashCode and set apart by a fixed view type or span
 * size per kind. Banner kinds with no branch produce no model.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global

import analytics.Source
import androidx.lifecycle.MutableLiveData
import app.banner.ui.SuperPowerPlusBannerModel
import app.banner5.NasnagaBannerModel
import app.home.banner.SuperPowerBannerModel_
import app.kino.KinoUltraBannerModel
import banner.LightStartBannerModel
import banner2.SuperPowerB2BBannerModel
import banner3.SuperPowerState2BannerModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import home.banner.BlockedBannerModel
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

/**
 * The LiveData is held only through a nullable WeakReference, so this controller does not keep it
 * alive; a null reference is passed to the models as it is.
 */
class AvocadoBannerController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val source: Source,
    private val analyticsManager: AnalyticsManager
) : TypedEpoxyController<List<MobileAreaBanner>>() {

    /**
     * A null list builds no models, the same as an empty one, which leaves the carousel empty.
     */
    override fun buildModels(list: List<MobileAreaBanner>?) {
        list?.forEach {
            // Branches are tested top to bottom and the first matching type wins; the else branch
            // skips any other MobileAreaBanner without building anything.
            when (it) {
                is MobileAreaBanner.PromoBannerItem.LightStartBannerItem -> {
                    // Each model's id comes from the banner's hashCode, so Epoxy matches models
                    // across rebuilds by that value; two banners with equal hashCodes would share
                    // an id.
                    LightStartBannerModel()
                        .setIds(it.hashCode())
                        .setItemViewType(7)
                        .setLiveDataListener(source)
                        .setBanner(it)
                        .setReference(eventLiveDataRef)
                        .setAnalyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.SuperPowerBannerItem -> {
                    // Unlike the other branches, this model sets spanSize to 6 directly on the
                    // instance instead of setting an item view type.
                    SuperPowerBannerModel_()
                        .ids(it.hashCode())
                        .apply { spanSize = 6 }
                        .source(source)
                        .setBanner(it)
                        .onClickLiveData(eventLiveDataRef)
                        .analyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.SuperPowerPlusBannerItem -> {
                    // Uses a span size of 8 through the fluent setter and sets no explicit item
                    // view type.
                    SuperPowerPlusBannerModel()
                        .ids(it.hashCode())
                        .spanSize(8)
                        .onClickListener(source)
                        .banner(it)
                        .weakReference(eventLiveDataRef)
                        .analyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.SuperPowerB2BBannerItem -> {
                    // View types 9 through 13 go one to each remaining kind, each distinct from
                    // the 7 used for LightStart.
                    SuperPowerB2BBannerModel()
                        .ids(it.hashCode())
                        .setItemViewType(9)
                        .setSource(source)
                        .setBanner(it)
                        .setWeakReference(eventLiveDataRef)
                        .setAnalyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.SuperPowerState2BannerItem -> {
                    SuperPowerState2BannerModel()
                        .ids(it.hashCode())
                        .setItemViewType(10)
                        .setSource(source)
                        .setBanner(it)
                        .setWeakReference(eventLiveDataRef)
                        .setAnalyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.BlockedBannerItem -> {
                    // BlockedBannerItem is a direct MobileAreaBanner subtype, not a
                    // PromoBannerItem, yet it is built the same way.
                    BlockedBannerModel()
                        .ids(it.hashCode())
                        .setItemViewType(11)
                        .setClickListener(source)
                        .setBanner(it)
                        .setWeakReference(eventLiveDataRef)
                        .setAnalyticsManager(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.NasnagaBannerItem -> {
                    // Setter names differ per model class, but each branch passes the same source,
                    // banner, event reference and analytics manager.
                    NasnagaBannerModel()
                        .setIds(it.hashCode())
                        .setItemViewType(12)
                        .setSource(source)
                        .setBanner(it)
                        .setCallbackReference(eventLiveDataRef)
                        .setAnalyticsManager3(analyticsManager)
                        .addTo(this)
                }
                is MobileAreaBanner.PromoBannerItem.KinoUltraBannerItem -> {
                    KinoUltraBannerModel()
                        .withIds(it.hashCode())
                        .withItemViewType(13)
                        .setSource(source)
                        .setBanner(it)
                        .withUuid(eventLiveDataRef)
                        .setAnalyticsManager2(analyticsManager)
                        .addTo(this)
                }

                else -> {}
            }
        }
    }
}
