/*
 * Adds two token payment calls to PaymentInteractor: paying a token transaction reporting to a
 * TokenPaymentContract callback, and fetching a commission for a receipt view.
 */
package unnamed;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public interface TokenPaymentContract2 extends PaymentInteractor {

    void payWithToken(TokenPaymentTransaction tokenPaymentTransaction, TokenPaymentParams paymentParams, TokenPaymentContract paymentCallback);

    void getCommission(CommissionParams commissionParams, ReceiptView commissionView);

}
