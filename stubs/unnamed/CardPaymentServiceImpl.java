// The card-payment SDK's card payment service (no file of the tree holds it; the SDK is not served),
// written from its contract (CardPaymentService) and its callers: the commission through
// PaymentValidator, the payment through its PaymentRequestFactory, the bill's follow-up through
// PaymentTransactionHandler.dispatchPayment, a verification code through pay.
package unnamed;

import androidx.core.util.Pair;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;

public class CardPaymentServiceImpl extends PaymentTransactionHandler implements CardPaymentService {

    public CardPaymentServiceImpl(JobExecutor jobExecutor, EmptyHolder holder, ErrorFactory errorFactory, PaymentValidator components) {
        super(jobExecutor, holder, errorFactory, components);
    }

    @Override
    public void requestCommission(final CommissionParams params, final ReceiptView callback) {
        subscribeTo(components.validateCommission(params), new ErrorForwardingHandler<Pair<Double, Double>>(callback) {
            @Override
            public void onSuccess(Pair<Double, Double> amounts) {
                callback.showReceipt(new CardPaymentTransaction.Builder(params.getPayeeId(),
                        new VelvetecCard(params.getCardNumber()), new Bill(amounts.first, amounts.second)).build());
            }
        });
    }

    @Override
    public void processCardPayment(CardPaymentTransaction transaction, CardPaymentParams params, String expirationDate, String cvv, PaymentResultListener listener) {
        VelvetecCard card = new VelvetecCard(transaction == null || transaction.getCard() == null ? null : transaction.getCard().getCardNumber(), expirationDate, cvv);
        VerificationException error = components.validate(transaction, card);
        if (error != null) {
            listener.onError(error);
            return;
        }
        subscribeTo(((PaymentRequestFactory) components.cardRepository).requestCardPayment(transaction, card, params),
                new BillSubscriber(this, listener, transaction, listener, card, params));
    }

    @Override
    public void submitPayment(CardPaymentTransaction transaction, String code, PaymentCallback callback) {
        pay(transaction, code, callback);
    }
}
