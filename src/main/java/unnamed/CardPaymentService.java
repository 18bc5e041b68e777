/*
 * Declares the card payment operations on top of PaymentInteractor: a commission request answered
 * through a ReceiptView, a payment that takes the raw card number and CVV with a result listener,
 * and submission of a code for a card transaction.
 */
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;

public interface CardPaymentService extends PaymentInteractor {

    void requestCommission(CommissionParams params, ReceiptView callback);

    void processCardPayment(CardPaymentTransaction transaction, CardPaymentParams params, String cardNumber, String cardCvv, PaymentResultListener listener);

    void submitPayment(CardPaymentTransaction paymentForm, String code, PaymentCallback callback);

}
