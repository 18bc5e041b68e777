/*
 * Host contract: a downloadability check by content type, a stored motivate model with getter and
 * setter, and dismissal.
 */
package app.download.motivate;

import com.ixdezo.android.domain.model.MotivateToDownloadModel;

public interface MotivateToDownloadHost {
    boolean isDownloadable(int contentType);

    MotivateToDownloadModel getMotivateModel();

    void setMotivateModel(MotivateToDownloadModel model);

    void dismiss();
}
