/*
 * A builder interface for a promotion carousel model. Each method sets one input (the id, child
 * models, scroll manager, touch listener, item controller or a bind listener) and returns the
 * builder so calls can be chained.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionScrollManager;
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionTouchListener;
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController;

import java.util.List;

@EpoxyBuildScope
public interface PromotionCarouselModelBuilder {
  PromotionCarouselModelBuilder id(long id);

  /**
   * This takes a raw List, so the element type of the child models is not checked at compile time.
   */
  PromotionCarouselModelBuilder models(List models);

  PromotionCarouselModelBuilder unboundListener(OnModelUnboundListener unboundListener);

  PromotionCarouselModelBuilder scrollManager(PromotionScrollManager scrollManager);

  PromotionCarouselModelBuilder touchListener(PromotionTouchListener touchListener);

  PromotionCarouselModelBuilder boundListener(OnModelBoundListener boundListener);

  PromotionCarouselModelBuilder controller(
      AbstractPromotionItemController controller);
}
