/*
 * Failure with no data, signalling that there is no next episode.
 */
package tv.oneplusone.player.ui.mobile.error;

import com.ixdezo.android.domain.exception.Failure;

public final class NoNextEpisodeError extends Failure {
   public NoNextEpisodeError() {
      super();
   }
}
