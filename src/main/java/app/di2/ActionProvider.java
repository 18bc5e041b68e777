/*
 * Supplies a LiveContentAreaRepository by handing five collaborators to the content data module's
 * provideHomeRepository and rejecting a null result.
 */
package app.di2;

import app.api.ContentAreaApi;
import app.api.EpgApi;
import app.livetv.channel.LiveContentAreaRepository;
import app.livetv.channel.LiveChannelView;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import content.DeviceInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActionProvider implements Factory {
    /**
     * The arguments go to the module unchanged and in the same order. A null from the module
     * raises a NullPointerException instead of reaching callers.
     */
    public static LiveContentAreaRepository provide(ContentDataModule module, ContentAreaApi contentAreaApi, EpgApi epgApi, LiveChannelView liveChannelView, AssetsDb channelDb, DeviceInfoProvider deviceInfoProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeRepository(contentAreaApi, epgApi, liveChannelView, channelDb, deviceInfoProvider));
    }
}
