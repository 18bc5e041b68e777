/*
 * Static setters that fill an EpisodesBottomPanelFragment. One stores the ScreenOrientationHelper
 * in the field named viewModelFactory, and the other stores the ResourceProvider in
 * resourceProvider.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

import videoplayer.orientation.ScreenOrientationHelper;

import app.resources2.ResourceProvider;

public abstract class EpisodesBottomPanelMembersInjector {
    public static void injectEpisodePresenter(EpisodesBottomPanelFragment instance, ScreenOrientationHelper screenOrientationHelper) {
        instance.viewModelFactory = screenOrientationHelper;
    }

    public static void injectPanelPresenter(EpisodesBottomPanelFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
