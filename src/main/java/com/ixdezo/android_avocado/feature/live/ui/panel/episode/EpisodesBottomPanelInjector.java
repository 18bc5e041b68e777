/*
 * Contract for injecting dependencies into an EpisodesBottomPanelFragment instance.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

public interface EpisodesBottomPanelInjector {
    void injectFragment(EpisodesBottomPanelFragment episodesBottomPanelFragment);
}
