/*
 * Forwards the completed ready-to-pay task to GooglePayHelper.handleReadyTask, which passes it to
 * the helper's private handleReadyResult.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GooglePayReadyListener implements OnCompleteListener<Boolean> {
    public final GooglePayHelper googlePayHelper;

    public GooglePayReadyListener(GooglePayHelper googlePayHelper) {
        this.googlePayHelper = googlePayHelper;
    }

    @Override
    public final void onComplete(Task<Boolean> remoteTask) {
        GooglePayHelper.handleReadyTask(this.googlePayHelper, remoteTask);
    }
}
