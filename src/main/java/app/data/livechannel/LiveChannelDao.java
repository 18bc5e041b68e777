/*
 * Declares the channel-specific writes added to the BaseAssetDao contract for LiveChannel:
 * favorite, purchased and program updates by id, and a full wipe.
 */
package app.data.livechannel;

import app.asset.dao.BaseAssetDao;

import com.ixdezo.android.domain.model.asset.live.LiveChannel;

public interface LiveChannelDao extends BaseAssetDao<LiveChannel> {
    int updateFavorite(String id, boolean isChecked);

    void updatePurchased(String id, int isPurchased);

    void updateProgram(String nuuid, String currentProgram, Long currentProgramFinish);

    int deleteAll();
}
