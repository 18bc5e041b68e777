// Stands in for the fingerprint library that the tree's PlaybackSessionManager (its entry point under
// another name) drives: no registry serves the library, and its sensors are devices. A session is one
// kind of sensor: whether it is there (isAvailable), has a finger enrolled (isReady), and a check of up
// to a number of tries that reports to an Option (TokenPaymentPresenter3, the token payment screen's).
package app.playback.core;

public abstract class PlaybackSession {

    /** What a fingerprint check reports. */
    public interface Option {
        /** The finger matched, after the given number of tries. */
        void onStepChanged(int tries);

        /** The finger did not match; the check goes on. */
        void showSecureForm();

        /** The check gave up: too many tries, or the sensor locked itself (locked). */
        void hideProgress(boolean locked);

        /** The check could not start. */
        void resetForm();
    }

    /** Told of a sensor's failure. */
    public interface ErrorListener {
        void onError(Throwable error);
    }

    public abstract boolean isAvailable();

    public abstract boolean isReady();

    public boolean isConnected() {
        return isAvailable() && isReady();
    }

    /** Starts a check of up to maxTries tries. */
    public abstract void applyOption(int maxTries, Option option);

    /** Goes on with a check that was stopped. */
    public abstract void disconnect();

    /** Stops the check. */
    public abstract void release();
}
