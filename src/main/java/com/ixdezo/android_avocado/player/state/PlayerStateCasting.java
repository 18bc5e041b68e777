/*
 * Models the player's casting state as one of six session phases and turns that phase into flags
 * on a PlayerStateHolder. Instances come from the shared factory, or from the constructor for
 * STOP, which no factory method builds. applyState then sets loading, playing and controls-enabled
 * values, but each phase sets only some of them, so the others keep what the holder already had.
 * Seek callbacks only log, progress is ignored, showControls always makes controls visible, and
 * the other callbacks go to the interface's DefaultImpls.
 */
package com.ixdezo.android_avocado.player.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logger;

public final class PlayerStateCasting implements PlayerState {
    /**
     * The null passed here is the marker argument, which the constructor ignores.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Fixed at construction, and it picks the branch that applyState runs.
     */
    private final Session session;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Ignores its marker and delegates to the private constructor, which lets the outer class
         * build the shared instance.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each method returns a new instance for one phase: a is BUFFERING, b is ENDED, c is IDLE,
         * d is PREVIOUS and e is START.
         */
        public final PlayerStateCasting a() {
            return new PlayerStateCasting(Session.BUFFERING);
        }

        public final PlayerStateCasting b() {
            return new PlayerStateCasting(Session.ENDED);
        }

        public final PlayerStateCasting c() {
            return new PlayerStateCasting(Session.IDLE);
        }

        public final PlayerStateCasting d() {
            return new PlayerStateCasting(Session.PREVIOUS);
        }

        public final PlayerStateCasting e() {
            return new PlayerStateCasting(Session.START);
        }
    }

    public enum Session {
        START,
        STOP,
        PREVIOUS,
        BUFFERING,
        ENDED,
        IDLE
    }

    /**
     * A null session makes applyState throw NullPointerException at its switch.
     */
    public PlayerStateCasting(Session session) {
        this.session = session;
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onPrepare(PlayerStateHolder stateHolder) {
        PlayerState.DefaultImpls.onPrepare(this, stateHolder);
    }

    /**
     * Seek start and finish only log, so a seek while casting leaves every holder flag unchanged.
     */
    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onFinishSeekPosition(PlayerStateHolder stateHolder) {
        Logger.instance.log("onFinishSeekPosition()");
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onPause(PlayerStateHolder stateHolder) {
        PlayerState.DefaultImpls.onPause(this, stateHolder);
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onStartSeekPosition(PlayerStateHolder stateHolder) {
        Logger.instance.log("onStartSeekPosition()");
    }

    /**
     * Progress updates have no effect in this state.
     */
    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onProgress(PlayerStateHolder stateHolder) {
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onPermissionResult(PlayerStateHolder stateHolder, String permission) {
        PlayerState.DefaultImpls.onPermissionResult(this, stateHolder, permission);
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void applyState(PlayerStateHolder stateHolder) {
        Session session = this.session;
        switch (session) {
            // BUFFERING only raises loading, while playing and controls-enabled keep their prior
            // values.
            case BUFFERING:
                stateHolder.setLoading(true);
                return;
            case START:
                stateHolder.setLoading(false);
                stateHolder.setPlaying(true);
                stateHolder.setPlaybackControlsEnabled(true);
                return;
            case STOP:
                stateHolder.setPlaying(false);
                stateHolder.setPlaybackControlsEnabled(false);
                return;
            // Like START, except that the controls-enabled flag is left untouched.
            case PREVIOUS:
                stateHolder.setLoading(false);
                stateHolder.setPlaying(true);
                return;
            // Clears all three flags, unlike STOP, which leaves loading as it was.
            case ENDED:
                stateHolder.setPlaying(false);
                stateHolder.setPlaybackControlsEnabled(false);
                stateHolder.setLoading(false);
                return;
            case IDLE:
                // Loading is cleared after reset, so it ends false whatever reset leaves.
                stateHolder.reset();
                stateHolder.setLoading(false);
                return;
            // Not reached with the six current constants.
            default:
                return;
        }
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onRelease(PlayerStateHolder stateHolder) {
        PlayerState.DefaultImpls.onRelease(this, stateHolder);
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void showControls(PlayerStateHolder stateHolder) {
        stateHolder.setControlsVisible(true);
    }

    @Override // com.ixdezo.android_avocado.player.state.PlayerState
    public void onComplete(PlayerStateHolder stateHolder) {
        PlayerState.DefaultImpls.onComplete(this, stateHolder);
    }
}
