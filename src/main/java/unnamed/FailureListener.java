/*
 * Callback that receives a payment failure as a PaymentResult.FailureResult.
 */
package unnamed;

import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

public interface FailureListener {
  void onFailure(PaymentResult.FailureResult result);
}
