/*
 * Success handler for a bill request: the constructor captures the payment handler, transaction,
 * result view, card and parameters, and when the bill arrives all of them are passed with it to
 * dispatchPayment; the error callback goes to the superclass.
 */
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public class BillSubscriber extends ErrorForwardingHandler {

    public final PaymentTransactionHandler transactionHandler;
    public final BasePaymentTransaction transaction;
    public final PaymentResultView resultView;
    public final VelvetecCard card;
    public final CardPaymentParams params;

    public BillSubscriber(PaymentTransactionHandler transactionHandler, ErrorCallback errorCallback, BasePaymentTransaction transaction, PaymentResultView resultView, VelvetecCard card, CardPaymentParams params) {
        super(errorCallback);
        this.transactionHandler = transactionHandler;
        this.transaction = transaction;
        this.resultView = resultView;
        this.card = card;
        this.params = params;
    }

    @Override
    public void onSuccess(Object bill) {
        // The result is cast to ShopBill, so any other result type throws ClassCastException here.
        transactionHandler.dispatchPayment(transaction, resultView, (ShopBill) bill, card, params);
    }

}
