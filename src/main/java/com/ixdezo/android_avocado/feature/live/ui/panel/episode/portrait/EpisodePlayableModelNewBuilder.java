/*
 * Chainable Epoxy builder contract for the new episode row: each setter returns the builder so
 * calls can be chained, and EpisodePlayableModelNew_ implements all three.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoPreview;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface EpisodePlayableModelNewBuilder {

    EpisodePlayableModelNewBuilder setEpisode(JalmeRoPreview episode);

    EpisodePlayableModelNewBuilder withId(CharSequence text);

    EpisodePlayableModelNewBuilder liveDataRef(WeakReference liveData);
}
