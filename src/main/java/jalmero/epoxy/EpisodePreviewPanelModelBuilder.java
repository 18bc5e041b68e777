package jalmero.epoxy;

import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController;

/**
 * Builder contract for the episode preview panel item model.
 */
public interface EpisodePreviewPanelModelBuilder {
    /**
     * Every setter returns the builder so calls can chain; the numbers passed to id together form
     * one model id.
     */
    EpisodePreviewPanelModelBuilder id(Number... ids);

    EpisodePreviewPanelModelBuilder controller(EpisodePreviewPanelItemController controller);

    /**
     * @param currentEpisodeIndex index of the current episode in the episodes list
     */
    EpisodePreviewPanelModelBuilder currentEpisodeIndex(int currentEpisodeIndex);

}
