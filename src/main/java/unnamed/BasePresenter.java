/*
 * Default presenter that keeps the attached view in a public field and gives empty lifecycle,
 * state, result, permission and payment-details hooks, so subclasses override only what they need;
 * attachView sets the view and onDestroy clears it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class BasePresenter implements Presenter {

    @Override
    public void attachView(ActivityView view) {
        this.view = view;
    }

    public ActivityView view;

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public boolean onBackPressed() {
        // True only while a view is attached, so false before attachView and after onDestroy.
        return view != null;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPermissionResult(int permissionRequestId) {
    }

    @Override
    public boolean isActive() {
        return PresenterChecks.isNotPreauthPresenter(this);
    }

    @Override
    public void showPaymentDetails() {
    }

}
