/*
 * Empty builder interface marked with Epoxy's build scope annotation.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentGroupHorizontalPosterModelBuilder {
}
