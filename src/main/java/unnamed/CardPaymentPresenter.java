/*
 * A presenter that confirms a payment either by card or by Google Pay. restoreState chooses the
 * branch from the runtime type of the saved "TRANSACTION", and start and showPaymentDetails then
 * act on whichever transaction was set. Results from either service go to the presenter of the
 * view cast to CommissionContract, which shows 3-D or 2-D verification, success or an error. Each
 * service is reached through a ServiceProvider and disposed in onDestroy only when that provider
 * reports isCreated.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class CardPaymentPresenter extends BasePresenter implements PaymentContract {

    /**
     * The card service, cast to CardPaymentService wherever it is used.
     */
    public final ServiceProvider paymentService;
    /**
     * The Google Pay service, cast to GooglePayContract wherever it is used.
     */
    public final ServiceProvider googlePayService;

    /**
     * A single restoreState call sets at most one of the two transactions, depending on the saved
     * type.
     */
    @Nullable
    public CardPaymentTransaction cardTransaction;
    @Nullable
    public GooglePaymentTransaction googleTransaction;

    /**
     * Read from "PAYMENT_DATA" in the card branch. googleParams reads the same key in the Google
     * branch.
     */
    public CardPaymentParams cardParams;
    public GooglePaymentParams googleParams;

    /**
     * Supplies the expiry date and CVV to start, and the card number to showPaymentDetails.
     */
    public VelvetecCard velvetecCard;

    public CardPaymentPresenter(ServiceProvider paymentService, ServiceProvider googlePayService) {
        this.paymentService = paymentService;
        this.googlePayService = googlePayService;
    }

    @Override
    public void onDestroy() {
        // The view is dropped first, so the presenter stops holding the fragment.
        view = null;

        if (paymentService.isCreated()) {
            ((CardPaymentService) paymentService.get()).dispose();
        }
        if (googlePayService.isCreated()) {
            ((GooglePayContract) googlePayService.get()).dispose();
        }
    }

    /**
     * The card branch also needs "CARD", which start reads the expiry date and CVV from. A transaction
     * counts only together with its "PAYMENT_DATA", so a transaction alone returns false.
     */
    @Override
    public boolean restoreState(@Nullable Bundle savedState) {
        if (savedState != null) {
            // A missing "TRANSACTION" or one of any other type sets nothing, so the result depends
            // only on fields set earlier.
            BasePaymentTransaction transaction = (BasePaymentTransaction) savedState.getSerializable("TRANSACTION");
            if (transaction instanceof CardPaymentTransaction) {
                cardTransaction = (CardPaymentTransaction) transaction;
                cardParams = (CardPaymentParams) savedState.getSerializable("PAYMENT_DATA");
                velvetecCard = (VelvetecCard) savedState.getSerializable("CARD");
            } else if (transaction instanceof GooglePaymentTransaction) {
                googleTransaction = (GooglePaymentTransaction) transaction;
                googleParams = (GooglePaymentParams) savedState.getSerializable("PAYMENT_DATA");
            }
        }
        // Example: a GooglePaymentTransaction with its "PAYMENT_DATA" returns true without a
        // "CARD" entry. A CardPaymentTransaction with data but no card returns false.
        return cardTransaction != null && cardParams != null && velvetecCard != null ||
                googleTransaction != null && googleParams != null;
    }

    @Override
    public void start() {
        // Loading is shown before either service is called.
        view.setLoading(true);

        // The card branch runs when cardTransaction is set. Otherwise the Google branch uses
        // googleTransaction and googleParams from restoreState.
        if (cardTransaction != null) {
            ((CardPaymentService) paymentService.get()).processCardPayment(cardTransaction, cardParams,
                    velvetecCard.getExpirationDate(), velvetecCard.getCvv(),
                    new PaymentResultListener() {
                        // Each card callback casts the BasePaymentTransaction it receives back to
                        // CardPaymentTransaction before passing it to the flow presenter.
                        @Override
                        public void show3dVerification(BasePaymentTransaction transaction) {
                            CardPaymentTransaction cardPayment = (CardPaymentTransaction) transaction;
                            ((CommissionContract) view).getPresenter().show3dVerificationFragment(cardPayment);
                        }

                        @Override
                        public void show2dVerification(BasePaymentTransaction transaction) {
                            CardPaymentTransaction cardPayment = (CardPaymentTransaction) transaction;
                            ((CommissionContract) view).getPresenter().show2dVerificationFragment(cardPayment);
                        }

                        @Override
                        public void showPaymentSuccess(BasePaymentTransaction transaction) {
                            CardPaymentTransaction cardPayment = (CardPaymentTransaction) transaction;
                            ((CommissionContract) view).getPresenter().showPaymentSuccessFragment(cardPayment);
                        }

                        // Errors from either service go to showError unchanged.
                        @Override
                        public void onError(Throwable throwable) {
                            ((CommissionContract) view).getPresenter().showError(throwable);
                        }
                    });
        } else {
            ((GooglePayContract) googlePayService.get()).payWithGooglePay(googleTransaction, googleParams, new PaymentResultView() {
                // These callbacks mirror the card ones but cast to GooglePaymentTransaction.
                @Override
                public void show3dVerification(BasePaymentTransaction transaction) {
                    GooglePaymentTransaction googlePayment = (GooglePaymentTransaction) transaction;
                    ((CommissionContract) view).getPresenter().show3dVerificationFragment(googlePayment);
                }

                @Override
                public void show2dVerification(BasePaymentTransaction transaction) {
                    GooglePaymentTransaction googlePayment = (GooglePaymentTransaction) transaction;
                    ((CommissionContract) view).getPresenter().show2dVerificationFragment(googlePayment);
                }

                @Override
                public void showPaymentSuccess(BasePaymentTransaction transaction) {
                    GooglePaymentTransaction googlePayment = (GooglePaymentTransaction) transaction;
                    ((CommissionContract) view).getPresenter().showPaymentSuccessFragment(googlePayment);
                }

                @Override
                public void onError(Throwable throwable) {
                    ((CommissionContract) view).getPresenter().showError(throwable);
                }
            });
        }
    }

    @Override
    public void showPaymentDetails() {
        // The first argument is the bill number from the payment params. The card branch passes
        // the card number, or "" when there is no card; the Google branch passes null.
        if (cardTransaction != null) {
            String cardMask = cardParams.getBillNumber();
            ((CommissionContract) view).calculateCommission(cardMask, velvetecCard != null ? velvetecCard.getCardNumber() : "",
                    cardTransaction.getBillAmount(), cardTransaction.getCommission());
        } else {
            ((CommissionContract) view).calculateCommission(googleParams.getBillNumber(), null,
                    googleTransaction.getBillAmount(), googleTransaction.getCommission());
        }
    }
}
