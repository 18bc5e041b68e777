// The card-payment SDK's token payment service (no file of the tree holds it; the SDK is not served),
// written from its contract (TokenPaymentContract2), its callers (TokenTransferDetailsFragment,
// VelvetecSDK) and the card and Google Pay services beside it: the commission through
// PaymentValidator, the payment by a saved card's token through PaymentRequestFactory, the bill's
// follow-up through PaymentTransactionHandler.dispatchPayment, a verification code through pay.
package unnamed;

import androidx.core.util.Pair;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public class TokenPaymentServiceImpl extends PaymentTransactionHandler implements TokenPaymentContract2 {

    public TokenPaymentServiceImpl(JobExecutor jobExecutor, EmptyHolder holder, ErrorFactory errorFactory, PaymentValidator components) {
        super(jobExecutor, holder, errorFactory, components);
    }

    @Override
    public void getCommission(final CommissionParams params, final ReceiptView commissionView) {
        subscribeTo(components.validateCommission(params), new ErrorForwardingHandler<Pair<Double, Double>>(commissionView) {
            @Override
            public void onSuccess(Pair<Double, Double> amounts) {
                commissionView.showReceipt(new TokenPaymentTransaction.Builder(params.getPayeeId(),
                        new VelvetecCard(params.getCardNumber()), new Bill(amounts.first, amounts.second)).build());
            }
        });
    }

    @Override
    public void payWithToken(final TokenPaymentTransaction transaction, final TokenPaymentParams params, final TokenPaymentContract resultView) {
        subscribeTo(((PaymentRequestFactory) components.cardRepository).requestTokenPayment(transaction, params),
                new ErrorForwardingHandler<ShopBill>(resultView) {
                    @Override
                    public void onSuccess(ShopBill bill) {
                        dispatchPayment(transaction, resultView, bill, transaction.getCard(), params);
                    }
                });
    }
}
