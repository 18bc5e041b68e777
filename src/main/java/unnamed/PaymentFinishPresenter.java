/*
 * A presenter that finishes a card or Google Pay payment once a token arrives. restoreState keeps
 * whichever transaction type the "TRANSACTION" entry holds. onTokenReceived sends that transaction
 * with the token to the matching service, and success or failure goes to the presenter of the view
 * cast to CardContract. Services are disposed in onDestroy only if their provider reports
 * isCreated.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class PaymentFinishPresenter extends BasePresenter implements ExtendedPresenter {

    public final ServiceProvider paymentService;
    public final ServiceProvider googlePayService;

    @Nullable
    public CardPaymentTransaction cardTransaction;
    @Nullable
    public GooglePaymentTransaction googleTransaction;

    public PaymentFinishPresenter(ServiceProvider paymentService, ServiceProvider googlePayService) {
        this.paymentService = paymentService;
        this.googlePayService = googlePayService;
    }

    @Override
    public void onDestroy() {
        view = null;

        if (paymentService.isCreated()) {
            ((CardPaymentService) paymentService.get()).dispose();
        }
        if (googlePayService.isCreated()) {
            ((GooglePayContract) googlePayService.get()).dispose();
        }
    }

    @Override
    public boolean restoreState(@Nullable Bundle savedState) {
        if (savedState != null) {
            BasePaymentTransaction transaction = (BasePaymentTransaction) savedState.getSerializable("TRANSACTION");
            // Unlike CardPaymentPresenter, no "PAYMENT_DATA" or card entry is needed. A
            // transaction of either type is enough to return true.
            if (transaction != null) {
                if (transaction instanceof CardPaymentTransaction) {
                    cardTransaction = (CardPaymentTransaction) transaction;
                } else if (transaction instanceof GooglePaymentTransaction) {
                    googleTransaction = (GooglePaymentTransaction) transaction;
                }
            }
        }

        return cardTransaction != null || googleTransaction != null;
    }

    @Override
    public void onTokenReceived(String token) {
        // Used only for the card branch, since onSuccess casts to CardPaymentTransaction. The
        // Google branch supplies its own callback that casts to GooglePaymentTransaction.
        PaymentCallback callback = new PaymentCallback() {
            @Override
            public void onSuccess(BasePaymentTransaction transaction) {
                CardPaymentTransaction cardPayment = (CardPaymentTransaction) transaction;
                ((CardContract) view).getPresenter().showPaymentSuccessFragment(cardPayment);
            }

            @Override
            public void onError(Throwable throwable) {
                ((CardContract) view).getPresenter().showError(throwable);
            }
        };

        // The card transaction takes priority. If neither transaction is set, nothing is sent and
        // no callback fires.
        if (cardTransaction != null) {
            ((CardPaymentService) paymentService.get()).submitPayment(cardTransaction, token, callback);
        } else if (googleTransaction != null) {
            ((GooglePayContract) googlePayService.get()).pay(googleTransaction, token, new PaymentCallback() {
                @Override
                public void onSuccess(BasePaymentTransaction transaction) {
                    GooglePaymentTransaction googlePayment = (GooglePaymentTransaction) transaction;
                    ((CardContract) view).getPresenter().showPaymentSuccessFragment(googlePayment);
                }

                @Override
                public void onError(Throwable throwable) {
                    ((CardContract) view).getPresenter().showError(throwable);
                }
            });
        }
    }
}
