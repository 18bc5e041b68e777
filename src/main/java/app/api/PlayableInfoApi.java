package app.api;

import io.reactivex.Single;

public interface PlayableInfoApi {
    /**
     * fromSeconds is a boxed Long, so null is a legal value here.
     */
    Single requestVodPlayableInfo(String guid, Long fromSeconds, String adId);

    Single requestLivePlayableInfo(String assetId);

    /**
     * epgId is a double here, while other identifiers are Strings.
     */
    Single requestCatchupPlayableInfo(String assetId, double epgId);

    Single requestTrailerPlayableInfo(String assetId, int assetPartnerId);

    Single requestEpisodePlayableInfo(String guid, String playerType);

    Single requestVodPlayableInfoV3(String guid, Long fromSeconds, String adId);

    Single requestLivePlayableInfoV3(String guid);

    Single requestCatchupPlayableInfoV3(String assetId, double epgId);

    Single requestEpisodePlayableInfoV3(String guid, String productId);
}
