// Stands in for the fingerprint library's session on a phone maker's own fingerprint sensor SDK (see
// PlaybackSession): that SDK is not served and its sensor is a device this machine lacks, so the
// session reports no sensor and the manager goes on to the next kind.
package app.playback.sessions;

import android.content.Context;

import app.playback.core.PlaybackSession;

public class BasicPlaybackSession extends PlaybackSession {

    public BasicPlaybackSession(Context context, ErrorListener errorListener) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /** Not reached: the manager checks only a session that is available and ready. */
    @Override
    public void applyOption(int maxTries, Option option) {
        throw new IllegalStateException("no sensor");
    }

    @Override
    public void disconnect() {
        throw new IllegalStateException("no sensor");
    }

    @Override
    public void release() {
        throw new IllegalStateException("no sensor");
    }
}
