// The card-payment SDK's callback of a confirmed payment (no file of the tree holds it; the SDK is
// not served), written from its callers (PaymentTransactionHandler, PaymentFinishPresenter).
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public interface PaymentCallback extends ErrorCallback {
    void onSuccess(BasePaymentTransaction transaction);
}
