package app.di2;

import app.content.mapping.ContentAreaMapper2;
import app.deeplink2.DeepLinkRouter;
import app.livetv.channel.LiveChannelEvents;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider7 implements DiModule
{
	/**
	 * DeepLinkRouter built by provideContentAreaHandler from ContentAreaMapper2 and the live
	 * channel events, in that order.
	 */
	public static DeepLinkRouter provideFeatureSetSeven(
		ApiComponent apiComponent,
		ContentAreaMapper2 contentAreaMapper2,
		LiveChannelEvents liveChannelEvents
	) {
		return checkNotNull(
			apiComponent.provideContentAreaHandler(contentAreaMapper2, liveChannelEvents)
		);
	}
}
