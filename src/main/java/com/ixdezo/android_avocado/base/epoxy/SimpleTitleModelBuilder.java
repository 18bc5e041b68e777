/*
 * Chainable setters for a SimpleTitleModel_, covering a string key as id, a span size override and
 * the title text; each returns the builder.
 */
package com.ixdezo.android_avocado.base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Fluent builder for {@link SimpleTitleModel_}.
 */
@EpoxyBuildScope
public interface SimpleTitleModelBuilder {
  SimpleTitleModelBuilder id(CharSequence key);

  SimpleTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SimpleTitleModelBuilder title(String title);
}
