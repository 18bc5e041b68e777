// The card-payment SDK's presenter of the card details screen (no file of the tree holds it; the SDK
// is not served), written from CardDetailsFragment, its CardPaymentView contract and the token
// screen's presenter beside it (TokenPaymentPresenter3): it checks the card fields, asks the
// processor for the commission and pays, or shows the commission screen first.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.inner.GPayCommissionParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class CardDetailsPresenter extends CardScanScreen implements CardPaymentView, GooglePayHelper.GooglePayCallback {

    public final ServiceProvider cardPaymentService;
    public final ServiceProvider googlePayService;
    public GooglePayHelper googlePayHelper;
    public VelvetecCard card;

    public CardDetailsPresenter(ServiceProvider cardPaymentService, ServiceProvider googlePayService) {
        this.cardPaymentService = cardPaymentService;
        this.googlePayService = googlePayService;
    }

    private CardPaymentParams params() {
        return (CardPaymentParams) paymentData;
    }

    private CardDetailsFragment screen() {
        return (CardDetailsFragment) view;
    }

    @Override
    public void showPaymentDetails() {
        super.showPaymentDetails();
        CardPaymentParams params = params();
        screen().showPaymentUrl(params.getBillNumber());
        screen().showDescription(params.getDescription());
        screen().showAmount(params.getBillAmount());
        screen().showTitle(params.getBillCurrency());
        screen().setControlsEnabled(params.isGooglePayEnabled(), !params.isOnlyGooglePay());
        if (params.isGooglePayEnabled()) {
            googlePayHelper = new GooglePayHelper(!params.isGoogleTestEnvironment(), this);
            googlePayHelper.checkReadyToPay();
        }
        screen().hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cardPaymentService.isCreated()) {
            ((CardPaymentService) cardPaymentService.get()).dispose();
        }
        if (googlePayService.isCreated()) {
            ((GooglePayContract) googlePayService.get()).dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (googlePayHelper != null) {
            googlePayHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /** The card number: Luhn and the brand's length. */
    @Override
    public boolean showDescription(String cardNumber) {
        return isValidCardNumber(cardNumber);
    }

    /** The expiry date MM/YY, of this month or later. */
    @Override
    public boolean isEmptyField(String expireDate) {
        return isValidExpireDate(expireDate);
    }

    @Override
    public boolean isValidUrl(String cvv) {
        return cvv != null && validateCvv(cvv);
    }

    @Override
    public boolean hasPendingPayment() {
        return googlePayHelper != null && googlePayHelper.readyToPay;
    }

    /** The card number's scan button. */
    @Override
    public void clearPayment() {
        showCardForm();
    }

    /** Pays with the card: the commission first, then the payment or the commission screen. */
    @Override
    public void showVerification(String cardNumber, String expireDate, String cvv) {
        if (screen().isDead()) {
            return;
        }
        screen().setLoading(true);
        card = new VelvetecCard(cardNumber, expireDate, cvv);
        final CardPaymentParams params = params();
        ((CardPaymentService) cardPaymentService.get()).requestCommission(
                new CommissionParams(params.getPayeeId(), cardNumber, params.getBillCurrency(), params.getBillAmount()),
                new ReceiptView() {
                    @Override
                    public void showReceipt(BasePaymentTransaction transaction) {
                        CardPaymentTransaction payment = new CardPaymentTransaction.Builder((CardPaymentTransaction) transaction).card(card).build();
                        if (payment.getCommission() == 0) {
                            ((CardPaymentService) cardPaymentService.get()).processCardPayment(payment, params,
                                    card.getExpirationDate(), card.getCvv(), new FlowResult());
                        } else {
                            screen().getPresenter().showCommissionFragment(payment, params, card);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        screen().getPresenter().showError(error);
                    }
                });
    }

    /** The Google Pay button: the token comes back in onToken. */
    @Override
    public void hideLoading() {
        if (googlePayHelper != null) {
            screen().setProgressVisible(true);
            googlePayHelper.requestPayment();
        }
    }

    @Override
    public Activity getActivityContext() {
        return view.getActivityContext();
    }

    @Override
    public void onReadyToPay(boolean readyToPay) {
        screen().hideProgress();
    }

    @Override
    public void onToken(String googleToken) {
        final GooglePaymentParams params = new GooglePaymentParams((BasePaymentParams) paymentData);
        ((GooglePayContract) googlePayService.get()).getGooglePayCommission(
                new GPayCommissionParams(googleToken, params.getPayeeId(), params.getBillCurrency(), params.getBillAmount()),
                new ReceiptView() {
                    @Override
                    public void showReceipt(BasePaymentTransaction transaction) {
                        GooglePaymentTransaction payment = (GooglePaymentTransaction) transaction;
                        if (payment.getCommission() == 0) {
                            ((GooglePayContract) googlePayService.get()).payWithGooglePay(payment, params, new FlowResult());
                        } else {
                            screen().getPresenter().showCommissionFragment(payment, params, null);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        screen().getPresenter().showError(error);
                    }
                });
    }

    @Override
    public void onError2(Throwable throwable) {
        screen().setProgressVisible(false);
    }

    /** Hands a payment's outcome to the container's flow. */
    private class FlowResult implements PaymentResultListener {
        @Override
        public void onError(Throwable e) {
            screen().getPresenter().showError(e);
        }

        @Override
        public void show3dVerification(BasePaymentTransaction transaction) {
            screen().getPresenter().show3dVerificationFragment(transaction);
        }

        @Override
        public void show2dVerification(BasePaymentTransaction transaction) {
            screen().getPresenter().show2dVerificationFragment(transaction);
        }

        @Override
        public void showPaymentSuccess(BasePaymentTransaction transaction) {
            screen().getPresenter().showPaymentSuccessFragment(transaction);
        }
    }
}
