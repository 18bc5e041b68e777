/*
 * Empty EpoxyBuildScope marker interface, implemented by SportTypeModel_.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SportTypeModelBuilder {
}
