/*
 * Empty builder interface, so KidsProgramItemModel_ exposes no chained setters through it.
 */
package com.ixdezo.android_avocado.feature.live.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsProgramItemModelBuilder {
}
