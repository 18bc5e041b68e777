package app.livetv.channel;

import ej.t;

import java.util.List;

/**
 * An implementer must also provide every LiveChannelView member, including clearSelection and
 * getEpg.
 */
public interface LiveChannelActions extends LiveChannelView {
    void selectChannel(String channelId, boolean isCodInit);

    t requestChannels(List channelIds);

    t requestChannel(String channelId, String query, String region);
}
