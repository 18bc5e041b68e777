/*
 * A Failure with no fields, built through Failure's no-argument constructor.
 */
package tv.oneplusone.player.mobile.error;

import com.ixdezo.android.domain.exception.Failure;

public final class NoNextEpisodeError extends Failure {
    public NoNextEpisodeError() {
        super();
    }
}
