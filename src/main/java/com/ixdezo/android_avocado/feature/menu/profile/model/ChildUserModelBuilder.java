/*
 * Marker interface under Epoxy's build scope annotation; it declares no methods.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChildUserModelBuilder {
}
