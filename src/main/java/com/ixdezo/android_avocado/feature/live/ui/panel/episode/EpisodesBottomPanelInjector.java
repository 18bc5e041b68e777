package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

/**
 * The object from generatedComponent() is cast to this type to inject the episodes panel fragment.
 */
public interface EpisodesBottomPanelInjector {
    void injectFragment(EpisodesBottomPanelFragment episodesBottomPanelFragment);
}
