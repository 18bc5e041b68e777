/*
 * Marker interface under EpoxyBuildScope that DateModel_ implements; it declares no methods.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DateModelBuilder {
}
