/*
 * Empty Epoxy build-scope marker interface that EpisodePlayableModel_ implements; it declares no
 * setters.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface EpisodePlayableModelBuilder {
}
