/*
 * Adds two Google Pay calls to PaymentInteractor: paying a transaction that reports to a result
 * view, and fetching a commission for a receipt view.
 */
package unnamed;

import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.inner.GPayCommissionParams;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public interface GooglePayContract extends PaymentInteractor {

    void payWithGooglePay(GooglePaymentTransaction transaction, GooglePaymentParams params, PaymentResultView resultView);

    void getGooglePayCommission(GPayCommissionParams params,ReceiptView commissionView);

}
