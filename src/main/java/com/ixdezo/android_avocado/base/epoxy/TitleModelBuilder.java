/*
 * Fluent builder contract for a title model, with a span-size callback and title setters taking
 * either a CharSequence or a String.
 */
package com.ixdezo.android_avocado.base.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public interface TitleModelBuilder {
   TitleModelBuilder listener(EpoxyModel.SpanSizeOverrideCallback listener);

   TitleModelBuilder title(CharSequence title);

   TitleModelBuilder title(String title);
}
