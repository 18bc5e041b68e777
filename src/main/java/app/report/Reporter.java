package app.report;

/**
 * Single sink for tagged messages; implementations decide what each priority means.
 */
public interface Reporter {

    /**
     * Report a message at the given priority.
     */
    void report(int priority, String tag, String message);
}
