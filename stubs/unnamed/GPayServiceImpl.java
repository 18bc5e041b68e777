// The card-payment SDK's Google Pay payment service (no file of the tree holds it; the SDK is not
// served), written from its contract (GooglePayContract) and the card service beside it: the
// commission through the validator's bill requester, the payment through PaymentRequestFactory.
package unnamed;

import androidx.core.util.Pair;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.inner.GPayCommissionParams;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class GPayServiceImpl extends PaymentTransactionHandler implements GooglePayContract {

    public GPayServiceImpl(JobExecutor jobExecutor, EmptyHolder holder, ErrorFactory errorFactory, PaymentValidator components) {
        super(jobExecutor, holder, errorFactory, components);
    }

    @Override
    public void getGooglePayCommission(final GPayCommissionParams params, final ReceiptView commissionView) {
        subscribeTo(components.paymentApi.billRequester.requestBill(params.getPayeeId(), null, params.getAmount(), params.getCurrency()),
                new ErrorForwardingHandler<Pair<Double, Double>>(commissionView) {
                    @Override
                    public void onSuccess(Pair<Double, Double> amounts) {
                        commissionView.showReceipt(new GooglePaymentTransaction.Builder(params.getPayeeId(),
                                new Bill(amounts.first, amounts.second)).token(params.getGPayToken()).build());
                    }
                });
    }

    @Override
    public void payWithGooglePay(final GooglePaymentTransaction transaction, final GooglePaymentParams params, final PaymentResultView resultView) {
        subscribeTo(((PaymentRequestFactory) components.cardRepository).requestGooglePayment(transaction, params),
                new ErrorForwardingHandler<ShopBill>(resultView) {
                    @Override
                    public void onSuccess(ShopBill bill) {
                        dispatchPayment(transaction, resultView, bill, null, params);
                    }
                });
    }
}
