/*
 * Builds one Epoxy banner model for a ContentAreaPreview, choosing the model class from the
 * preview's layout type. Every branch copies the same three inputs into the new model: totalOrder
 * as the id, contentAreas as the data, and the given weak reference. The class keeps no state
 * between calls, so one instance can serve any number of previews.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import com.ixdezo.android_avocado.feature.home.preview.AreaDoubleRectBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaDoubleSquareBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaDoubleVerticalRectBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaFullWidthRectBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaSingleRectBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaSingleSquareBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaTripleLeftBannerModel_
import com.ixdezo.android_avocado.feature.home.preview.AreaTripleRightBannerModel_
import java.lang.ref.WeakReference

class AreaBannerEpoxyModelProvider {

    /**
     * Each call returns a new model, and the reference is passed through unchanged, null included.
     * A preview whose layoutType is null gets IllegalStateException instead of a model.
     */
    fun createModel(banner: ContentAreaPreview, eventLiveDataRef: WeakReference<*>?): EpoxyModel<*> {
        // The when is used as an expression over a nullable enum, so it must cover every
        // LayoutType value plus null; adding an enum value stops compilation until a branch is
        // added here.
        return when (banner.layoutType) {
            LayoutType.FULL_WIDTH_RECT -> {
                AreaFullWidthRectBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setReference(eventLiveDataRef)
                }
            }

            LayoutType.DOUBLE_SQUARE -> {
                AreaDoubleSquareBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setReference(eventLiveDataRef)
                }
            }

            LayoutType.DOUBLE_RECT -> {
                AreaDoubleRectBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setReference(eventLiveDataRef)
                }
            }

            // TRIPLE_RIGHT and TRIPLE_LEFT pass the same three values through id, contentAreas and
            // liveDataRef rather than setIds, setData and setReference, so a change to what gets
            // passed has to be made in both styles.
            LayoutType.TRIPLE_RIGHT -> {
                AreaTripleRightBannerModel_().apply {
                    id(banner.totalOrder)
                    contentAreas(banner.contentAreas)
                    liveDataRef(eventLiveDataRef)
                }
            }

            LayoutType.TRIPLE_LEFT -> {
                AreaTripleLeftBannerModel_().apply {
                    id(banner.totalOrder)
                    contentAreas(banner.contentAreas)
                    liveDataRef(eventLiveDataRef)
                }
            }

            // SINGLE_SQUARE and SINGLE_RECT hand over the reference through
            // setClickLiveDataReference instead of setReference.
            LayoutType.SINGLE_SQUARE -> {
                AreaSingleSquareBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setClickLiveDataReference(eventLiveDataRef)
                }
            }

            LayoutType.DOUBLE_RECT_HORIZONTAL -> {
                AreaDoubleVerticalRectBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setReference(eventLiveDataRef)
                }
            }

            LayoutType.SINGLE_RECT -> {
                AreaSingleRectBannerModel_().apply {
                    setIds(banner.totalOrder)
                    setData(banner.contentAreas)
                    setClickLiveDataReference(eventLiveDataRef)
                }
            }

            // Fails fast because no model class exists without a layout.
            null -> throw IllegalStateException("banner.layoutType cannot be null")
        }
    }
}
