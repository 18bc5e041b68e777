/*
 * Callback that receives a payment success as a PaymentResult.SuccessResult.
 */
package unnamed;

import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

public interface SuccessListener {
  void onSuccess(PaymentResult.SuccessResult result);
}
