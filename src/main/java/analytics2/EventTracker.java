/*
 * Declares three tracking callbacks; two of them take a pair of strings.
 */
package analytics2;

public interface EventTracker {
    void trackInfluenceOpenEvent();

    void trackOpenedEvent(String first, String second);

    void trackReceivedEvent(String first, String second);
}
