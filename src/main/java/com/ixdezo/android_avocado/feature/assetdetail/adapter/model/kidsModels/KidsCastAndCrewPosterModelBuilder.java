/*
 * Empty interface marked with Epoxy's build-scope annotation, adding no methods of its own.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsCastAndCrewPosterModelBuilder {
}
