package app.time;

/**
 * Clock abstraction: callers read the current time through this interface.
 */
public interface TimeSource {

    /**
     * Current time in milliseconds.
     */
    long getCurrentTimeMillis();
}
