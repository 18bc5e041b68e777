/*
 * Chained setters for JalmeRoModel_. Each returns the builder, so the controller, scroll position
 * and multi-part id can be set in one expression.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController;

@EpoxyBuildScope
public interface JalmeRoModelBuilder {

  JalmeRoModelBuilder controller(EpisodePreviewPanelItemController controller);

  JalmeRoModelBuilder position(int position);

  JalmeRoModelBuilder ids(Number... ids);
}
