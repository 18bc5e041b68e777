/*
 * Returns the ContentAreaDataSourceProvider that UseCaseComponent.provideLiveEventContentAreas
 * builds from the content-area, event-area and live content-area repositories.
 */
package app.di2;

import app.livetv.channel.LiveContentAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import contentarea.ContentAreaRepository;
import contentarea.EventAreaRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentUseCaseProvider2 implements Factory
{
	public static ContentAreaDataSourceProvider provideContentUseCaseTwo(
		UseCaseComponent useCaseComponent,
		ContentAreaRepository contentAreaRepository,
		EventAreaRepository eventAreaRepository,
		LiveContentAreaRepository liveChannelEvents
	) {
		// Arguments keep declared order, with liveChannelEvents last; checkNotNull throws
		// NullPointerException on a null result, so the failure shows at injection.
		return checkNotNull(
			useCaseComponent.provideLiveEventContentAreas(
				contentAreaRepository,
				eventAreaRepository,
				liveChannelEvents
			)
		);
	}
}
