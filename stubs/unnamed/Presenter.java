// The card-payment SDK's presenter contract (no file of the tree holds it; the SDK is not served),
// written from its callers: BasePresenter, BaseActivity and BasePaymentFragment.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface Presenter {
    void attachView(ActivityView view);

    /** Reads the screen's arguments (or the activity's extras); false closes the screen. */
    boolean restoreState(Bundle arguments);

    /** Reads the state a recreated screen saved. */
    void saveState(Bundle savedState);

    /** Writes the state into the bundle the screen saves. */
    void onCreate(Bundle outState);

    boolean onBackPressed();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPermissionResult(int permissionRequestId);

    boolean isActive();

    void showPaymentDetails();
}
