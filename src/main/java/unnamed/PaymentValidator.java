/*
 * Validates payment input before requests go out. validateCommission checks the commission
 * parameters and returns the first failure as an errored Single; otherwise it returns the bill
 * request from the payment API. validate checks a transaction and a card's CVV and returns the
 * error instead of throwing it.
 */
package unnamed;

import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public class PaymentValidator extends RxPresenter {

    public final PaymentService cardRepository;
    public final BillPayPresenter paymentApi;

    public PaymentValidator(JobExecutor jobExecutor, EmptyHolder emptyHolder, ErrorFactory exceptionFactory, BillPayPresenter paymentApi, PaymentService cardRepository) {
        super(jobExecutor, emptyHolder, exceptionFactory);
        this.paymentApi = paymentApi;
        this.cardRepository = cardRepository;
    }

    public io.reactivex.Single validateCommission(CommissionParams params) {
        // Checks run in this order, so when both card number and payee id are blank the error is
        // 2002.
        if (PaymentViewUtils.isBlank(params.getCardNumber())) {
            return io.reactivex.Single.error(new VerificationException("Card number cannot be empty.", 2002));
        }

        if (PaymentViewUtils.isBlank(params.getPayeeId())) {
            return io.reactivex.Single.error(new VerificationException("Payee id cannot be empty.", 2001));
        }

        // Zero passes; only negative amounts are rejected with 2000.
        if (params.getAmount() < 0) {
            return io.reactivex.Single.error(new VerificationException("Bill amount cannot be less than 0.", 2000));
        }

        // The BIN comes from a VelvetecCard built from the card number alone.
        return paymentApi.billRequester.requestBill(params.getPayeeId(), new VelvetecCard(params.getCardNumber()).getCardBin(), params.getAmount(), params.getCurrency());
    }

    /**
     * Returns null when the transaction and CVV pass, otherwise the first failing error.
     */
    public final VerificationException validate(BasePaymentTransaction tx, VelvetecCard card) {

        if (tx == null) {
            return new VerificationException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
        }

        String cvv = card.getCvv();

        if (PaymentViewUtils.isBlank(cvv)) {
            return new VerificationException("Cvv cannot be empty.", 2010);
        }

        // Length must be exactly 3: "" fails earlier with 2010, and "1234" fails here with 2011.
        if (cvv.length() != 3) {
            return new VerificationException("Cvv is invalid.", 2011);
        }

        return null;
    }
}
