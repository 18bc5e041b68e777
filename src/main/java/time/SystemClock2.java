package time;

import app.time.TimeSource;

/**
 * {@link TimeSource} that returns {@link System#currentTimeMillis()}.
 */
final public class SystemClock2 implements TimeSource {
    @Override
    public long getCurrentTimeMillis() {
        // Wall-clock time, which can jump if the device clock is changed.
        return System.currentTimeMillis();
    }
}
