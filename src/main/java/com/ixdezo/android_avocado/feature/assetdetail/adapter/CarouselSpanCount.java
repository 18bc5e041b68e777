package com.ixdezo.android_avocado.feature.assetdetail.adapter;

import com.airbnb.epoxy.q_2;

/**
 * Stateless shared instance that ignores all of its arguments.
 */
public final class CarouselSpanCount implements q_2.b_2 {
    public static final CarouselSpanCount INSTANCE = new CarouselSpanCount();

    // Every carousel item takes four spans.
    @Override
    public final int a(int totalSpanCount, int position, int itemCount) {
        return 4;
    }
}
