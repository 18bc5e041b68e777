/*
 * Declares chainable setters for a vertical poster Epoxy model of a content group. Every setter
 * returns this builder for chaining. Beside the fields the square poster builder also takes, it
 * adds subtitle, aspect ratio, purchase state, product type and image URL.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;

import java.lang.ref.WeakReference;

/**
 * A builder interface to generate an {@link EpoxyModel} from {@link ContentGroupVerticalPosterModel}.
 */
@EpoxyBuildScope
public interface ContentGroupVerticalPosterModelBuilder {

  ContentGroupVerticalPosterModelBuilder setSubtitle(String str);

  ContentGroupVerticalPosterModelBuilder setTitle(CharSequence charSequence);

  /**
   * A WeakReference alone does not keep its target reachable, so a reader must expect get() to
   * return null after collection.
   */
  ContentGroupVerticalPosterModelBuilder setOnClickLiveData(WeakReference weakReference);

  ContentGroupVerticalPosterModelBuilder setUuid(String str);

  /**
   * Takes a primitive float, so the value cannot be null.
   */
  ContentGroupVerticalPosterModelBuilder setAspectRatio(float f);

  /**
   * Lets the model set its own grid column span.
   */
  ContentGroupVerticalPosterModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContentGroupVerticalPosterModelBuilder setTitleText(String str);

  ContentGroupVerticalPosterModelBuilder setProvider(String imageUrl);

  ContentGroupVerticalPosterModelBuilder setContentType(IxveTix.ContentType contentType);

  ContentGroupVerticalPosterModelBuilder setPurchaseState(IxveTix.PurchaseState purchaseState);

  ContentGroupVerticalPosterModelBuilder setProductType(ProductType productType);

  ContentGroupVerticalPosterModelBuilder setImageUrl(String imageUrl);

  ContentGroupVerticalPosterModelBuilder setPosterType(ContentGroup.PosterType posterType);
}
