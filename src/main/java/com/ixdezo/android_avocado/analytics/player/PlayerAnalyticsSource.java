package com.ixdezo.android_avocado.analytics.player;

import com.ixdezo.android.domain.model.live.epg.Program;
import com.ixdezo.android.domain.model.play.PlayableInfo;

import app.asset2.AssetInfo;
import app.asset2.PlayableItem;
import app.channel.SelectedChannel;
import app.playback.VideoItem;

/**
 * Builds a VideoItem that describes playback for analytics. One factory handles live channels,
 * from the channel and its current program, and the other handles on-demand assets, from the asset
 * and the chosen item.
 */
public interface PlayerAnalyticsSource {
    VideoItem createLiveAnalytics(SelectedChannel selectedChannel, Program program, PlayableInfo playableInfo);

    VideoItem createVodAnalytics(AssetInfo assetInfo, PlayableItem playableItem, PlayableInfo playableInfo);
}
