/*
 * Failure that records the id and label of a next episode that is not available, so handlers can
 * tell it apart from NoNextEpisodeError.
 */
package tv.oneplusone.player.ui.mobile.error;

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
