/*
 * Empty builder scope marker implemented by the kids poster item model.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsCompilationPosterItemModelBuilder {
}
