/*
 * Returns the DeepLinkRouter that ApiComponent.provideContentAreaHandler builds from a
 * ContentAreaMapper2 and the LiveContentAreaRepository named liveChannelEvents, in that order;
 * checkNotNull throws NullPointerException on a null result.
 */
package app.di2;

import app.content.mapping.ContentAreaMapper2;
import app.deeplink2.DeepLinkRouter;
import app.livetv.channel.LiveContentAreaRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider7 implements Factory
{
	public static DeepLinkRouter provideFeatureSetSeven(
		ApiComponent apiComponent,
		ContentAreaMapper2 contentAreaMapper2,
		LiveContentAreaRepository liveChannelEvents
	) {
		return checkNotNull(
			apiComponent.provideContentAreaHandler(contentAreaMapper2, liveChannelEvents)
		);
	}
}
