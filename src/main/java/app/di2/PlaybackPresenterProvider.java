/*
 * Builds the PlaybackPresenter in PlayerModule2 from the ExoPlayerManager, a SourceUrlFetcher, the
 * TrackSelectorHelper and the PluginRegistry, in that order; ExoPlayerManagerProvider also takes a
 * PluginRegistry, so that registry type reaches both manager and presenter.
 */
package app.di2;

import app.player.PlaybackPresenter;
import app.player2.ExoPlayerManager;
import app.player2.TrackSelectorHelper;
import app.player.plugin.PluginRegistry;
import app.net.source.SourceUrlFetcher;

public abstract class PlaybackPresenterProvider implements dagger.internal.Factory {
    public static PlaybackPresenter provide(PlayerModule2 playerModule2, ExoPlayerManager exoPlayerManager, SourceUrlFetcher sourceUrlFetcher, TrackSelectorHelper trackSelectorHelper, PluginRegistry pluginRegistry) {
        return (PlaybackPresenter) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.providePlaybackPresenter(exoPlayerManager, sourceUrlFetcher, trackSelectorHelper, pluginRegistry));
    }
}
