/*
 * Builds the CastPlaybackController via CastPipModule from cast state, the m_2 mediaRouteSelector
 * argument, a source URL fetcher and a data source provider.
 */
package app.di2;

import androidx.mediarouter.media.m_2;
import app.net.source.SourceUrlFetcher;
import app.remote2.DataSourceProvider;
import cast.CastPlaybackController;
import cast.CastState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CastPlaybackController class.
 */
public abstract class ProvideCastPlaybackControllerModule implements Factory {

	/**
	 * All four go to provideChromeCastController in declared order. A null controller throws
	 * NullPointerException.
	 */
	public static CastPlaybackController provideCastPlaybackController(
			CastPipModule castPipModule, CastState castState, m_2 mediaRouteSelector, SourceUrlFetcher urlFetcher, DataSourceProvider dataSourceProvider
	) {
        return Preconditions.checkNotNull(castPipModule.provideChromeCastController(castState, mediaRouteSelector, urlFetcher, dataSourceProvider));
	}
}
