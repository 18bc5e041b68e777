package com.ixdezo.android_avocado.feature.crew.model;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Generated builder interface.
 */
@EpoxyBuildScope
public interface CrewPosterModelBuilder {

}
