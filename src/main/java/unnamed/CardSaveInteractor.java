/*
 * Saves a card through two chained requests. A bill payment request is made first, using the
 * current time formatted by Formatters.dateFormat. Its result is taken as the signature string for
 * a second request that posts the card data through the router. The combined Single is subscribed
 * through subscribeTo with a PreauthResultHandler, which receives the save card presenter in two
 * argument positions.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.SaveCardParams;

import java.util.Calendar;

public class CardSaveInteractor extends RxPresenter implements PaymentModel {

    public final VerificationRequestFactory requestBuilder;
    public final BillPaymentApi billService;
    public final RouterHolder routerHolder;

    public CardSaveInteractor(JobExecutor jobExecutor, EmptyHolder emptyHolder, ErrorFactory exceptionFactory, RouterHolder routerHolder, BillPaymentApi billService, VerificationRequestFactory requestBuilder) {
        super(jobExecutor, emptyHolder, exceptionFactory);
        this.routerHolder = routerHolder;
        this.billService = billService;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void saveCard(final VelvetecCard card, final SaveCardParams cardParams, final SaveCardPresenter saveCardPresenter) {

        // Computed once so the bill request and the save card request carry the identical time
        // string.
        final String billTime = Formatters.dateFormat.format(Calendar.getInstance().getTime());
        // The bill amount is fixed at 1.
        io.reactivex.Single requestTransaction = billService.requestBillPayment(billTime, cardParams.getBillNumber(), cardParams.getPayeeId(), 1d);

        // The bill request yields the signature needed for the save card request
        requestTransaction = requestTransaction.flatMap(signature -> buildSaveCardRequest(cardParams, card, billTime, (String) signature));

        subscribeTo(requestTransaction, new PreauthResultHandler(this, saveCardPresenter, cardParams, card, saveCardPresenter));
    }

    private io.reactivex.SingleSource buildSaveCardRequest(SaveCardParams cardParams, VelvetecCard card, String billTime, String signature) {

        String emailAddress = cardParams.getEmailAddress();
        JsonObject request = new JsonObject();
        request.addProperty("payeeId", cardParams.getPayeeId());
        request.addProperty("cardNumber", card.getCardNumber());
        request.addProperty("expirationDate", card.getExpirationDate());
        // Gson stores a null String as JSON null, so the key is sent with a null value rather than
        // left out.
        request.addProperty("accountId", (String) null);
        request.addProperty("cvv2", card.getCvv());
        // The parameters' description travels as contractNumber.
        request.addProperty("contractNumber", cardParams.getDescription());
        request.addProperty("billNumber", cardParams.getBillNumber());
        request.addProperty("billTime", billTime);
        request.addProperty("signature", signature);
        // TextUtils.isEmpty is true for both null and "", so recipientEmail is left out unless an
        // address is given.
        if (!TextUtils.isEmpty(emailAddress)) {
            request.addProperty("recipientEmail", emailAddress);
        }
        return routerHolder.router.submitCardPayment(request);
    }

}
