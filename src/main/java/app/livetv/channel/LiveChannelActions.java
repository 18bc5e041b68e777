/*
 * Extends the LiveChannelView contract with channel selection and Rx Single requests for one
 * channel or a list of channel ids.
 */
package app.livetv.channel;

import io.reactivex.Single;

import java.util.List;

public interface LiveChannelActions extends LiveChannelView {
    void selectChannel(String channelId, boolean isCodInit);

    Single requestChannels(List channelIds);

    Single requestChannel(String channelId, String query, String region);
}
