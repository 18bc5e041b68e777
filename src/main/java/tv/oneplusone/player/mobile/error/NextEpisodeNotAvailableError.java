/*
 * A Failure that holds the id and label of a next episode; the constructor stores both exactly as
 * given and checks neither.
 */
package tv.oneplusone.player.mobile.error;

import com.ixdezo.android.domain.exception.Failure;

public final class NextEpisodeNotAvailableError extends Failure {
    private final String nextEpisodeId;
    private final String nextLabel;

    public NextEpisodeNotAvailableError(String nextEpisodeId, String nextLabel) {
        super();
        this.nextEpisodeId = nextEpisodeId;
        this.nextLabel = nextLabel;
    }
}
