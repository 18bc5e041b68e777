/*
 * Abstract Room database whose seven abstract getters hand out the asset, content group, episode,
 * content asset, live channel, sport event inserter and VOD DAOs, each implemented by a concrete
 * subclass.
 */
package com.ixdezo.android.data.storage.db.asset;

import androidx.room.RoomDatabase;

import app.asset.dao.AssetDao;
import app.asset.dao.ContentAssetDao;
import app.asset.dao.ContentGroupDao;
import app.asset.dao.EpisodeDao;
import app.asset.dao.SportEventInserter;
import app.asset.dao.VodDao;
import app.data.livechannel.LiveChannelDao;

public abstract class AssetsDb extends RoomDatabase {

    public abstract AssetDao getAssetDao();

    public abstract ContentGroupDao getAssetSyncDao();

    public abstract EpisodeDao getAssetFavoriteDao();

    public abstract ContentAssetDao getAssetLikeDao();

    public abstract LiveChannelDao getAssetWatchListDao();

    public abstract SportEventInserter getAssetEventDao();

    public abstract VodDao getAssetPlayDao();
}
