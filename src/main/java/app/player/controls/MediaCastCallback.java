/*
 * Casting callbacks: get and set the current media URL, report a Failure, and build Google Cast
 * MediaInfo for a language.
 */
package app.player.controls;

import com.google.android.gms.cast.MediaInfo;
import com.ixdezo.android.domain.exception.Failure;

public interface MediaCastCallback {

    void setCurrentUrl(String url);

    String getCurrentUrl();

    void showFailure(Failure failure);

    MediaInfo getMediaInfo(String language);
}
