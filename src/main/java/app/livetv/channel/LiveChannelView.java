/*
 * Declares how a live channel screen reads and replaces its channel list and EPG, exposes the
 * selected channel and navigation events, and clears or updates the selection. A static helper
 * calls updateLastSelectedChannel with force left at its default.
 */
package app.livetv.channel;

import androidx.lifecycle.LiveData;

import com.ixdezo.android.domain.model.live.epg.Epg;
import com.ixdezo.android.domain.model.live.epg.Program;

import io.reactivex.Observable;

import java.util.List;

public interface LiveChannelView {
    List getChannels();

    void setChannels(List list);

    LiveData getSelectedChannelLiveData();

    String getSelectedChannelId();

    Epg getEpg();

    void setEpg(Epg epg);

    void showProgramDetails(Program program);

    Observable getNavigationEvents();

    void clearSelection();

    void updateLastSelectedChannel(String channelId, boolean force);

    public abstract static class DefaultImpls {
        // Applies the default argument of updateLastSelectedChannel when its bit is set in the mask.
        public static void updateLastSelectedChannel$default(LiveChannelView liveChannelView, String channelId, boolean force, int mask, Object handler) {
            // A non-null handler is refused with an exception before any argument is touched.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateLastSelectedChannel");
            }
            // Bit 2 of the mask marks force as defaulted. For example, mask 2 with force true
            // still calls updateLastSelectedChannel with false. channelId is passed through in
            // every case.
            if ((mask & 2) != 0) {
                force = false;
            }
            liveChannelView.updateLastSelectedChannel(channelId, force);
        }
    }
}
