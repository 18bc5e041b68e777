// The card-payment SDK's payment flow contract (no file of the tree holds it; the SDK is not served),
// written from its callers: the container activity implements it and its screens drive it.
package unnamed;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public interface PaymentFlowView {
    void back();

    void show2dVerificationFragment(BasePaymentTransaction transaction);

    void show3dVerificationFragment(BasePaymentTransaction transaction);

    <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction transaction, P params, VelvetecCard card);

    void showError(Throwable throwable);

    void showPaymentSuccessFragment(BasePaymentTransaction transaction);
}
