/*
 * Empty EpoxyBuildScope marker interface, implemented by SportTypeCategoryModel_.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SportTypeCategoryModelBuilder {
}
