/*
 * Sizes a content area's RecyclerView to the summed height of its rows so every row shows at full
 * size, then turns off its nested scrolling. Each row's height is a view dimension plus a text
 * dimension, using the live set or the VOD set by content type.
 */
package com.ixdezo.android_avocado.feature.payment.product.details.component

import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel

internal object ContentAreaViewSizeHelper {

    fun applyContentAreaHeight(
        recyclerView: RecyclerView,
        contentArea: ContentAreaUiModel
    ) {
        val context = recyclerView.resources

        val vodTotalHeight = context.getDimensionPixelSize(R.dimen.product_content_group_vod_view_height) +
            context.getDimensionPixelSize(R.dimen.product_content_group_vod_text_height)

        val liveTotalHeight = context.getDimensionPixelSize(R.dimen.product_content_group_live_view_height) +
            context.getDimensionPixelSize(R.dimen.product_content_group_live_text_height)

        // Elements that are not ContentGroupUiModel, and groups with null or empty assets, add
        // nothing; for example one live group, one VOD group and one empty group give
        // liveTotalHeight + vodTotalHeight.
        val finalHeight = contentArea.areaElements.fold(0) { acc, element ->
            if (element is ContentGroupUiModel) {
                if (!element.assets.isNullOrEmpty()) {
                    val height = when (element.contentType) {
                        Asset.AssetType.LIVE_CHANNEL -> liveTotalHeight
                        else -> vodTotalHeight
                    }
                    acc + height
                } else {
                    acc
                }
            } else {
                acc
            }
        }

        // Assigning the params back, rather than only mutating them, makes the view request a new
        // layout with this height.
        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            height = finalHeight
        }
        recyclerView.isNestedScrollingEnabled = false
    }
}
