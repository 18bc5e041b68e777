/*
 * Shared stateless span callback for the content carousel; it ignores the grid's total span count,
 * the position and the item count.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter;

import com.airbnb.epoxy.EpoxyModel;

public final class CarouselSpanCount implements EpoxyModel.SpanSizeOverrideCallback {
    public static final CarouselSpanCount INSTANCE = new CarouselSpanCount();

    // Every carousel item takes four spans.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 4;
    }
}
