/*
 * Empty builder interface marked with Epoxy's build-scope annotation and implemented by
 * EpisodeHorizontalItemModel_.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface EpisodeHorizontalItemModelBuilder
{
}
