/*
 * Runs a payment for a transaction and request body, reporting through a PaymentCallback, and
 * offers dispose for teardown.
 */
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public interface PaymentInteractor {
  void pay(BasePaymentTransaction transaction, String requestBody,
           PaymentCallback responseListener);

  void dispose();
}
