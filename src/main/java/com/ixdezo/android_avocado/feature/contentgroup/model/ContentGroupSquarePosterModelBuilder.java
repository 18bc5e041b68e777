/*
 * Declares chainable setters for a square poster Epoxy model of a content group: every setter
 * returns this builder, so a caller can set title, uuid, span rule, provider, content type and
 * poster type in one chain.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;

import java.lang.ref.WeakReference;

/**
 * A builder interface to generate an {@link EpoxyModel} from {@link ContentGroupSquarePosterModel}.
 */
@EpoxyBuildScope
public interface ContentGroupSquarePosterModelBuilder {

  ContentGroupSquarePosterModelBuilder setTitle(CharSequence charSequence);

  /**
   * The click target is held only through a raw WeakReference, so this reference alone does not
   * keep it alive, and get() may return null once it has been collected.
   */
  ContentGroupSquarePosterModelBuilder setOnClickLiveData(WeakReference weakReference);

  ContentGroupSquarePosterModelBuilder setUuid(String uuid);

  /**
   * Lets the model decide how many grid columns it spans.
   */
  ContentGroupSquarePosterModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContentGroupSquarePosterModelBuilder setTitleText(String title);

  ContentGroupSquarePosterModelBuilder setProvider(String provider);

  ContentGroupSquarePosterModelBuilder setContentType(IxveTix.ContentType contentType);

  ContentGroupSquarePosterModelBuilder setPosterType(ContentGroup.PosterType posterType);
}
