/*
 * Declares calls that fetch playable info for VOD, live, catch-up, trailer and episode content,
 * plus a parallel V3 set.
 */
package app.api;

import ej.t;

public interface PlayableInfoApi {
    t requestVodPlayableInfo(String guid, Long fromSeconds, String adId);

    t requestLivePlayableInfo(String assetId);

    t requestCatchupPlayableInfo(String assetId, double epgId);

    t requestTrailerPlayableInfo(String assetId, int assetPartnerId);

    t requestEpisodePlayableInfo(String guid, String playerType);

    t requestVodPlayableInfoV3(String guid, Long fromSeconds, String adId);

    /**
     * The V3 live call takes a guid where the older one takes an assetId.
     */
    t requestLivePlayableInfoV3(String guid);

    t requestCatchupPlayableInfoV3(String assetId, double epgId);

    /**
     * The V3 episode call takes a productId where the older one takes a playerType.
     */
    t requestEpisodePlayableInfoV3(String guid, String productId);
}
