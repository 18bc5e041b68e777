/*
 * Chainable builder interface for a small horizontal poster model, marked with Epoxy's build
 * scope. Every setter returns the builder, so calls can be chained. Besides the image, label,
 * provider and purchase setters, it declares setTitle and setPosterType, which take a title string
 * and a ContentGroup.PosterType.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface ContentGroupHorizontalSmallPosterModelBuilder {
  ContentGroupHorizontalSmallPosterModelBuilder setLabel(CharSequence label);

  /**
   * Takes a raw WeakReference, so the referenced type is not checked at compile time.
   */
  ContentGroupHorizontalSmallPosterModelBuilder setHolderReference(WeakReference holderReference);

  ContentGroupHorizontalSmallPosterModelBuilder setProvider(String provider);

  ContentGroupHorizontalSmallPosterModelBuilder setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContentGroupHorizontalSmallPosterModelBuilder setProviderLogo(String providerLogo);

  ContentGroupHorizontalSmallPosterModelBuilder setImageUrl(String imageUrl);

  ContentGroupHorizontalSmallPosterModelBuilder setContentType(IxveTix.ContentType contentType);

  ContentGroupHorizontalSmallPosterModelBuilder setPurchaseState(IxveTix.PurchaseState purchaseState);

  ContentGroupHorizontalSmallPosterModelBuilder setProductType(ProductType value);

  ContentGroupHorizontalSmallPosterModelBuilder setTitle(String value);

  ContentGroupHorizontalSmallPosterModelBuilder setPosterType(ContentGroup.PosterType value);
}
