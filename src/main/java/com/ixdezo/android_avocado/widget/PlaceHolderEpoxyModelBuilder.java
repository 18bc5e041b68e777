/*
 * Empty marker interface with Epoxy's build-scope annotation, implemented by the placeholder
 * model.
 */
package com.ixdezo.android_avocado.widget;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface PlaceHolderEpoxyModelBuilder {
}
