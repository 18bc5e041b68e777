/*
 * Receives a transaction whose receipt should be shown, or an error.
 */
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public interface ReceiptView extends ErrorCallback
{
    void showReceipt(BasePaymentTransaction transaction);
    @Override
    void onError(Throwable e);
}
