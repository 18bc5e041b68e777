/*
 * Confirms a payment that needs 2D verification by sending the user's code, and sends a bill
 * returned from a payment call to the matching verification or result view. pay sends the bill id
 * and code alone for a GooglePaymentTransaction, and the verification data, card fields, code and
 * any token for other types. The result goes through subscribeTo. A PAYED or PREAUTH status copies
 * the receipt, status and token onto the transaction's bill before success is reported.
 * dispatchPayment uses toBuilder to copy the bill and card onto the transaction, then picks the
 * 3D, 2D, success or error path.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public abstract class PaymentTransactionHandler extends RxPresenter implements PaymentInteractor {

    /**
     * pay casts its cardRepository to PaymentRequestFactory, so any other type throws
     * ClassCastException there.
     */
    public final PaymentValidator components;

    public PaymentTransactionHandler(
            JobExecutor jobExecutor,
            EmptyHolder navigator,
            ErrorFactory errorFactory,
            PaymentValidator components
    ) {
        super(jobExecutor, navigator, errorFactory);
        this.components = components;
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void pay(BasePaymentTransaction transaction, String code,
                    PaymentCallback callback) {
        io.reactivex.Single<ShopBill> request;
        // only a transaction carrying 2D verification data can be confirmed with a code
        if (transaction != null && transaction.getVerify2dData() != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either is sent to the
            // callback as error 2008 instead of being thrown.
            if (TextUtils.isEmpty(code)) {
                request = io.reactivex.Single.error(new VerificationException("Verification code cannot be empty.", 2008));
            } else {
                PaymentRequestFactory repository = (PaymentRequestFactory) components.cardRepository;
                // Google transactions are confirmed with only the bill id and code, without card
                // or MD fields.
                if (transaction instanceof GooglePaymentTransaction) {
                    BillApi api = repository.analytics.api;
                    String billId = transaction.getBill().getBillId();
                    JsonObject body = new JsonObject();
                    body.addProperty("shopBillId", billId);
                    body.addProperty("code", code);
                    request = api.submitTokenPayment(body);
                } else {
                    // Only token transactions carry a token; card transactions pass null.
                    String token = transaction instanceof TokenPaymentTransaction
                            ? ((TokenPaymentTransaction) transaction).getToken() : null;
                    request = repository.analytics.requestVerification(transaction.getBill().getBillId(),
                            transaction.getVerify2dData().getVerificationShopBillId(), null,
                            transaction.getVerify2dData().getMd(), transaction.getCard().getCardNumber(),
                            transaction.getCard().getExpirationDate(), transaction.getCard().getCvv(), code,
                            transaction.getVerify2dData().getErrorCode(), token,
                            transaction.getVerify2dData().getPreauthFlag(), false);
                }
            }
        } else {
            // A null transaction or one without 2D data reaches the callback as error 2006,
            // through the same subscription.
            request = io.reactivex.Single.error(new VerificationException(
                    "Transaction object is not valid. Please use transaction from proceed...() call.", 2006));
        }

        subscribeTo(request, new ErrorForwardingHandler<ShopBill>(callback) {
            @Override
            public void onSuccess(ShopBill shopBill) {
                shopBill.toString();
                // The bill is changed in place, so the caller receives the same transaction object
                // with updated fields.
                Bill bill = transaction.getBill();
                // TextUtils.equals is null-safe: a null status, or anything other than "PAYED" or
                // "PREAUTH", leads to the verification error.
                boolean isSuccess = TextUtils.equals(shopBill.getStatus(), "PAYED") || TextUtils.equals(shopBill.getStatus(), "PREAUTH");
                if (isSuccess) {
                    bill.setReceiptUrl(shopBill.getPdfUrl());
                    bill.setStatus(shopBill.getStatus());
                    bill.setToken(shopBill.getToken());
                    callback.onSuccess(transaction);
                } else {
                    callback.onError(navigator.cardVerificationError());
                }
            }
        });
    }

    /**
     * Any other type, or null, falls into the last branch; a non-null subtype other than these
     * three throws ClassCastException.
     */
    public final BasePaymentTransaction.Builder toBuilder(BasePaymentTransaction transaction) {
        if (transaction instanceof CardPaymentTransaction) {
            return new CardPaymentTransaction.Builder((CardPaymentTransaction) transaction);
        } else if (transaction instanceof GooglePaymentTransaction) {
            return new GooglePaymentTransaction.Builder((GooglePaymentTransaction) transaction);
        } else {
            return new TokenPaymentTransaction.Builder((TokenPaymentTransaction) transaction);
        }
    }

    public void dispatchPayment(BasePaymentTransaction transaction, PaymentResultView view,
                                ShopBill bill, VelvetecCard card,
                                BasePaymentParams params) {
        // This copy carries the new bill and card and is the base for each branch below.
        final BasePaymentTransaction transactionForForward = toBuilder(transaction)
                .bill(bill)
                .card(card)
                .build();
        // Order matters: a bill that needs the MPI redirect goes to 3D even if it also needs 2D.
        // Success is checked only when no verification is needed.
        if (PaymentChecks.requiresMpiRedirect(bill)) {
            view.show3dVerification(toBuilder(transactionForForward)
                    .verify3dData(bill)
                    .build());
        } else if (PaymentChecks.isVerificationRequired(bill)) {
            // params is read only on this branch, so it must be non-null only when the bill needs
            // 2D verification.
            view.show2dVerification(toBuilder(transactionForForward)
                    .verify2dData(bill, params.getPreAuth())
                    .build());
        } else if (PaymentChecks.isPaymentSuccessful(bill.getStatus())) {
            view.showPaymentSuccess(transactionForForward);
        } else
            view.onError(navigator.cardVerificationError());
    }

}
