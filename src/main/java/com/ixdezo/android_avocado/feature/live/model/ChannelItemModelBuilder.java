/*
 * Empty builder interface; any setters on ChannelItemModel_ are reached only through the class
 * itself.
 */
package com.ixdezo.android_avocado.feature.live.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChannelItemModelBuilder {
}
