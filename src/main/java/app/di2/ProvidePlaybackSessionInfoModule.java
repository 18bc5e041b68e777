package app.di2;

import app.playback.PlaybackSessionInfo;
import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PlaybackSessionInfo class.
 */
public abstract class ProvidePlaybackSessionInfoModule implements DiModule {

	/**
	 * Takes PlayerModule2, not PlayerModule, which builds the session info from the
	 * PlaybackMetadataStore.
	 */
	public static PlaybackSessionInfo providePlaybackSessionInfo(
			PlayerModule2 playerModule, PlaybackMetadataStore playbackMetadataStore
	) {
        return NullChecks.checkNotNull(playerModule.providePlayerAnalyticsMetadataProvider(playbackMetadataStore));
	}
}
