/*
 * Turns one content area preview into the Epoxy model that draws its banner layout, and picks the
 * model class from the preview's layout type. Each branch creates a new model and gives it the
 * preview's total order, its content areas and the optional weak listener reference. The mapper
 * keeps no state, so the same preview always yields a model of the same class. Because the
 * listener is held weakly, the model can reach it without keeping it alive.
 */
package app.home.contentarea

import app.contentarea.AreaDoubleRectBannerModel
import app.contentarea.AreaDoubleSquareBannerModel
import app.contentarea.AreaDoubleVerticalRectBannerModel
import app.contentarea.AreaFullWidthRectBannerModel
import app.contentarea.AreaSingleRectBannerModel
import app.contentarea.AreaSingleSquareBannerModel
import app.contentarea.AreaTripleLeftBannerModel
import app.contentarea.AreaTripleRightBannerModel
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import java.lang.ref.WeakReference

class ContentAreaPreviewMapper {
    /**
     * reference may be null and is handed to the model unchanged; its type argument is not checked
     * here.
     */
    fun buildLayoutModel(
        banner: ContentAreaPreview,
        reference: WeakReference<*>?
    ): EpoxyModel<*> {
        // Eight layout types are handled. Any other value reaches the else branch and throws
        // IllegalStateException, so a new layout type needs its own branch here.
        return when (banner.layoutType) {
            // Full-width, double-square and double-rect models use id and listenerRef. Keep
            // new layouts consistent with whichever family they join.
            LayoutType.FULL_WIDTH_RECT -> {
                AreaFullWidthRectBannerModel().apply {
                    id(banner.totalOrder)
                    data(banner.contentAreas)
                    listenerRef(reference)
                }
            }

            LayoutType.DOUBLE_SQUARE -> {
                AreaDoubleSquareBannerModel().apply {
                    id(banner.totalOrder)
                    data(banner.contentAreas)
                    listenerRef(reference)
                }
            }

            LayoutType.DOUBLE_RECT -> {
                AreaDoubleRectBannerModel().apply {
                    id(banner.totalOrder)
                    data(banner.contentAreas)
                    listenerRef(reference)
                }
            }

            LayoutType.TRIPLE_RIGHT -> {
                AreaTripleRightBannerModel().apply {
                    // In this family the total order goes to setSpanSizeOverride and no model id
                    // is set; for example, totalOrder 3 gives a span size override of 3.
                    setSpanSizeOverride(banner.totalOrder)
                    setData(banner.contentAreas)
                    setOnClickLiveData(reference)
                }
            }

            LayoutType.TRIPLE_LEFT -> {
                AreaTripleLeftBannerModel().apply {
                    setSpanSizeOverride(banner.totalOrder)
                    setData(banner.contentAreas)
                    setOnClickLiveData(reference)
                }
            }

            LayoutType.SINGLE_SQUARE -> {
                AreaSingleSquareBannerModel().apply {
                    setSpanSizeOverride(banner.totalOrder)
                    setData(banner.contentAreas)
                    setOnClickLiveData(reference)
                }
            }

            LayoutType.DOUBLE_RECT_HORIZONTAL -> {
                // The DOUBLE_RECT_HORIZONTAL layout is built with
                // AreaDoubleVerticalRectBannerModel.
                AreaDoubleVerticalRectBannerModel().apply {
                    id(banner.totalOrder)
                    data(banner.contentAreas)
                    listenerRef(reference)
                }
            }

            LayoutType.SINGLE_RECT -> {
                AreaSingleRectBannerModel().apply {
                    setSpanSizeOverride(banner.totalOrder)
                    setData(banner.contentAreas)
                    setOnClickLiveData(reference)
                }
            }

            else -> throw IllegalStateException("banner.layoutType cannot be null")
        }
    }
}
