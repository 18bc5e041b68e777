/*
 * Fluent builder contract for a carousel model. Every setter returns the builder so calls chain,
 * covering the id, a span-size override callback, the child models and the padding.
 */
package com.ixdezo.android_avocado.base.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface CarouselModelBuilder {
   CarouselModelBuilder id(long id);

   CarouselModelBuilder id(Number... ids);

   CarouselModelBuilder listener(EpoxyModel.SpanSizeOverrideCallback listener);

   CarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

   CarouselModelBuilder padding(Carousel.Padding padding);
}
