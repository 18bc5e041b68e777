// Stands in for the fingerprint library's session on Android's own sensor (see PlaybackSession): it
// asks the platform's FingerprintManager whether a sensor and an enrolled finger are there and runs
// the check through it.
package app.playback.sessions;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import app.playback.core.PlaybackSession;

public class CachingPlaybackSession extends PlaybackSession {
    private final FingerprintManager manager;
    private final ErrorListener errorListener;
    private CancellationSignal cancel;
    private Option option;
    private int maxTries;
    private int tries;

    /** allowBeforeM: a sensor below Android 6 is taken too (the platform offers none there). */
    public CachingPlaybackSession(Context context, ErrorListener errorListener, boolean allowBeforeM) {
        this.errorListener = errorListener;
        manager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || allowBeforeM
                ? (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE) : null;
    }

    @Override
    public boolean isAvailable() {
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (RuntimeException e) {
            fail(e);
            return false;
        }
    }

    @Override
    public boolean isReady() {
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (RuntimeException e) {
            fail(e);
            return false;
        }
    }

    @Override
    public void applyOption(int maxTries, Option option) {
        this.option = option;
        this.maxTries = maxTries;
        tries = 0;
        listen();
    }

    @Override
    public void disconnect() {
        if (option != null && cancel == null && tries < maxTries) {
            listen();
        }
    }

    @Override
    public void release() {
        if (cancel != null) {
            cancel.cancel();
            cancel = null;
        }
    }

    private void listen() {
        cancel = new CancellationSignal();
        try {
            manager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    cancel = null;
                    option.onStepChanged(++tries);
                }

                @Override
                public void onAuthenticationFailed() {
                    if (++tries < maxTries) {
                        option.showSecureForm();
                    } else {
                        release();
                        option.hideProgress(false);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence message) {
                    cancel = null;
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                        option.hideProgress(true);
                    }
                }
            }, null);
        } catch (RuntimeException e) {
            cancel = null;
            fail(e);
            option.resetForm();
        }
    }

    private void fail(Throwable error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
