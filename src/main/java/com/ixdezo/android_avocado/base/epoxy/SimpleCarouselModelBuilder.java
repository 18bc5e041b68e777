/*
 * Chainable setters for configuring a SimpleCarouselModel_, which implements each one and returns
 * itself so calls can be strung together; models must be supplied before the model is added to a
 * controller.
 */
package com.ixdezo.android_avocado.base.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Fluent builder for {@link SimpleCarouselModel_}.
 */
@EpoxyBuildScope
public interface SimpleCarouselModelBuilder {
  SimpleCarouselModelBuilder models(List models);

  SimpleCarouselModelBuilder padding(Carousel.Padding padding);

  SimpleCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SimpleCarouselModelBuilder id(long id);

  SimpleCarouselModelBuilder id(Number... ids);
}
