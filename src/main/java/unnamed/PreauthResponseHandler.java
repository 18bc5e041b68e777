/*
 * Handles a successful preauthorization reply; errorListener goes to ErrorForwardingHandler. On
 * success, a paid or preauthorized bill's receipt URL, status and token are copied into the
 * transaction's Bill and the transaction is reported. Any other status reports the navigator's
 * card verification error.
 */
package unnamed;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.PreauthCardTransaction;

public class PreauthResponseHandler extends ErrorForwardingHandler {
  public final CardSaveInteractor dependencies;
  public final PreauthCardTransaction transaction;
  public final PaymentCallback responseListener;

  public PreauthResponseHandler(CardSaveInteractor dependencies, ErrorCallback errorListener, PreauthCardTransaction transaction,
                                PaymentCallback responseListener) {
    super(errorListener);

    this.dependencies = dependencies;
    this.transaction = transaction;
    this.responseListener = responseListener;
  }

  /**
   * The response must be a ShopBill, because the cast fails otherwise. The status test uses
   * PaymentChecks.isPaymentSuccessful, so only "PAYED" or "PREAUTH" fill in billInfo.
   */
  @Override public void onSuccess(Object response) {
    ShopBill bill = (ShopBill) response;
    Bill billInfo = this.transaction.getBill();

    if (PaymentChecks.isPaymentSuccessful(bill.getStatus())) {
      billInfo.setReceiptUrl(bill.getPdfUrl());
      billInfo.setStatus(bill.getStatus());
      billInfo.setToken(bill.getToken());
      responseListener.onSuccess(transaction);
    } else {
      responseListener.onError(dependencies.navigator.cardVerificationError());
    }
  }
}
