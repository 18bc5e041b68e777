/*
 * Declares the chainable setters for the standard kids vertical poster, each returning the builder
 * so calls can be chained. @EpoxyBuildScope marks the interface as a builder scope for Epoxy's
 * model-building DSL. KidsContentAreaVerticalPosterModel_ implements every method here, and its
 * overrides return that concrete class.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;

import java.lang.ref.WeakReference;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}.
 */
@EpoxyBuildScope
public interface KidsContentAreaVerticalPosterModelBuilder {
  KidsContentAreaVerticalPosterModelBuilder setProviderLogo(String imageUrl);

  KidsContentAreaVerticalPosterModelBuilder setTitle(CharSequence title);

  /**
   * In the implementing model this value is written through setSubtitle, not setImageUrl.
   */
  KidsContentAreaVerticalPosterModelBuilder imageUrl(String imageUrl);

  /**
   * This is distinct from imageUrl: the implementation writes this value through setSubtitleText.
   */
  KidsContentAreaVerticalPosterModelBuilder subtitle(String subtitle);

  KidsContentAreaVerticalPosterModelBuilder contentType(IxveTix.ContentType contentType);

  KidsContentAreaVerticalPosterModelBuilder purchaseState(
      IxveTix.PurchaseState purchaseState);

  KidsContentAreaVerticalPosterModelBuilder productType(ProductType productType);

  KidsContentAreaVerticalPosterModelBuilder setUuid(String uuid);

  /**
   * The implementation stores this reference as live-data ref, which equality checks only for
   * presence.
   */
  KidsContentAreaVerticalPosterModelBuilder setTracker(WeakReference tracker);

  KidsContentAreaVerticalPosterModelBuilder setProvider(String detailsText);

  KidsContentAreaVerticalPosterModelBuilder setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
