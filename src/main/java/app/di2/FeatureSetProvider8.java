/*
 * Returns the DeepLinkRouter that ApiComponent.provideContentGroupHandler builds. Unlike
 * FeatureSetProvider7, the LiveContentAreaRepository comes first here and the
 * ContentGroupDetailMapper second. checkNotNull throws NullPointerException if the component
 * returns null.
 */
package app.di2;

import app.content.mapping.ContentGroupDetailMapper;
import app.deeplink2.DeepLinkRouter;
import app.livetv.channel.LiveContentAreaRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider8 implements Factory
{
	public static DeepLinkRouter provideFeatureSetEight(
		ApiComponent apiComponent,
		LiveContentAreaRepository liveChannelEvents,
		ContentGroupDetailMapper contentGroupDetailMapper
	) {
		return checkNotNull(
			apiComponent.provideContentGroupHandler(
				liveChannelEvents,
				contentGroupDetailMapper
			)
		);
	}
}
