// Stands in for the fingerprint library's session on a second phone maker's own fingerprint sensor SDK
// (see PlaybackSession): like BasicPlaybackSession, an SDK that is not served on a device this machine
// lacks, so it reports no sensor.
package app.playback.sessions;

import android.content.Context;

public class SecondaryPlaybackSession extends BasicPlaybackSession {

    public SecondaryPlaybackSession(Context context, ErrorListener errorListener) {
        super(context, errorListener);
    }
}
