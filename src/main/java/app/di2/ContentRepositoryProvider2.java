/*
 * Returns the LiveChannelActions that ClientComponent.provideContentAreaRepository builds from the
 * AssetsDb, the EpgApi, a LiveChannelView and a LiveChannelScope.
 */
package app.di2;

import app.api.EpgApi;
import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveChannelView;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import livechannel.LiveChannelScope;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentRepositoryProvider2 implements Factory
{
	public static LiveChannelActions provideContentRepositoryTwo(
		ClientComponent clientComponent,
		AssetsDb db,
		EpgApi epgApi,
		LiveChannelView liveChannelView,
		LiveChannelScope liveChannelScope
	) {
		// Arguments keep their declared order; checkNotNull throws NullPointerException if the
		// component yields null.
		return checkNotNull(
			clientComponent.provideContentAreaRepository(
				db,
				epgApi,
				liveChannelView,
				liveChannelScope
			)
		);
	}
}
