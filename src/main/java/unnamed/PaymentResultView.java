/*
 * Receives payment outcomes: an error, a transaction that needs 3d or 2d verification, or a
 * completed payment.
 */
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public interface PaymentResultView extends ErrorCallback
{
    @Override
    void onError(Throwable e);
    void show3dVerification(BasePaymentTransaction transaction);
    void show2dVerification(BasePaymentTransaction transaction);
    void showPaymentSuccess(BasePaymentTransaction transaction);
}
