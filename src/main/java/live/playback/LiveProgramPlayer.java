/*
 * Player contract for live programs that also receives cast callbacks through MediaCastCallback.
 * Defaults holds a static helper that applies requestPlayableInfo's default arguments before
 * calling the player.
 */
package live.playback;

import com.ixdezo.android.domain.model.live.epg.Program;

import app.player.controls.MediaCastCallback;

public interface LiveProgramPlayer extends MediaCastCallback {
    void clearPlayer();

    String getPlayableUrl();

    void requestPlayableInfo(Program program, boolean flag);

    void seekTo(int position);

    abstract class Defaults {
        /**
         * Bit 1 of mask replaces program with null and bit 2 replaces flag with false, so mask 3
         * calls requestPlayableInfo(null, false) and mask 0 passes both through. A non-null
         * handler throws.
         */
        public static void requestPlayableInfo$default(LiveProgramPlayer player, Program program, boolean flag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPlayableInfo");
            }
            if ((mask & 1) != 0) {
                program = null;
            }
            if ((mask & 2) != 0) {
                flag = false;
            }
            player.requestPlayableInfo(program, flag);
        }
    }
}
