package com.ixdezo.android.data.storage.db.asset;

import androidx.room.RoomDatabase;

import com.ixdezo.android.data.storage.db.live.LiveChannelDao;

/**
 * Room implements each getter from its return type; the method name has no effect on which DAO is
 * built.
 */
public abstract class AssetsDb extends RoomDatabase {

    public abstract AssetDao getAssetDao();

    public abstract ContentGroupDao getAssetSyncDao();

    public abstract EpisodeDao getAssetFavoriteDao();

    public abstract EventDao getAssetLikeDao();

    public abstract LiveChannelDao getAssetWatchListDao();

    public abstract ProgramDao getAssetEventDao();

    public abstract VodDao getAssetPlayDao();

    public abstract AssetDao assetDao();

    public abstract ContentGroupDao contentGroupDao();

    public abstract EpisodeDao episodeDao();

    public abstract EventDao eventDao();

    public abstract LiveChannelDao liveChannelDao();

    public abstract ProgramDao programDao();

    public abstract VodDao vodDao();
}
