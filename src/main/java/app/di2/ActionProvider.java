package app.di2;

import app.api.ContentAreaApi;
import app.api.EpgApi;
import app.livetv.channel.LiveChannelEvents;
import app.livetv.channel.LiveChannelView;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import content.DeviceInfoProvider;
import di.DiModule;
import di.Provision;

public abstract class ActionProvider implements DiModule {
    /**
     * The AssetsDb parameter is named channelDb here; it is the same AssetsDb type
     * DownloadRepositoryProvider takes. Order matches the module call.
     */
    public static LiveChannelEvents provide(ContentDataModule module, ContentAreaApi contentAreaApi, EpgApi epgApi, LiveChannelView liveChannelView, AssetsDb channelDb, DeviceInfoProvider deviceInfoProvider) {
        return Provision.requireProvided(module.provideHomeRepository(contentAreaApi, epgApi, liveChannelView, channelDb, deviceInfoProvider));
    }
}
