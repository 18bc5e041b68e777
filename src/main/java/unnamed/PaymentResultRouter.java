/*
 * Sends payment results to the screen that hosts a GooglePayPresenter's view. Each callback reads
 * the presenter's view, casts it to GooglePayView, and calls the matching fragment-showing method
 * on that view's host. Every transaction is cast to GooglePaymentTransaction before it is handed
 * on.
 */
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class PaymentResultRouter implements PaymentResultView {
    public final GooglePayPresenter host;

    public PaymentResultRouter(GooglePayPresenter host) {
        this.host = host;
    }

    /**
     * The view is read from host.view at call time, not cached. So the presenter's view must be
     * set, and must be a GooglePayView, whenever a result arrives. A transaction of any other
     * subclass fails the cast in the three methods below.
     */
    @Override
    public void onError(Throwable error) {
        ((GooglePayView) host.view).getHost().showError(error);
    }

    @Override
    public void show3dVerification(BasePaymentTransaction transaction) {
        ((GooglePayView) host.view).getHost().show3dVerificationFragment((GooglePaymentTransaction) transaction);
    }

    @Override
    public void show2dVerification(BasePaymentTransaction transaction) {
        ((GooglePayView) host.view).getHost().show2dVerificationFragment((GooglePaymentTransaction) transaction);
    }

    @Override
    public void showPaymentSuccess(BasePaymentTransaction transaction) {
        ((GooglePayView) host.view).getHost().showPaymentSuccessFragment((GooglePaymentTransaction) transaction);
    }
}
