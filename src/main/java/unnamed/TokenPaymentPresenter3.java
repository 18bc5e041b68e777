/*
 * Drives payment with a saved card token, optionally alongside Google Pay and a check through a
 * PlaybackSessionManager. showPaymentDetails fills the view from TokenPaymentParams and decides
 * which confirmation routes are offered. fillCardData and onToken each request a commission first,
 * then pay at once when it is zero or hand the transaction to the commission screen. Card and
 * Google Pay services come from two ServiceProvider objects and are disposed in onDestroy only if
 * created. Every view call casts view to ErrorAwareView, so a view must be attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.playback.core.PlaybackSession;
import app.playback.session.PlaybackSessionManager;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.inner.GPayCommissionParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

/**
 * Also serves as the verifier's option callback and as the GooglePayHelper callback.
 */
public class TokenPaymentPresenter3 extends CardScanScreen implements CardDetailsView, PlaybackSession.Option, GooglePayHelper.GooglePayCallback {

    public final ServiceProvider cardPaymentSource;
    public final ServiceProvider googlePaymentSource;
    public final PlaybackSessionManager verifier;
    /**
     * Holds the card from the latest fillCardData call so that the commission callback can attach
     * it to the transaction.
     */
    public VelvetecCard card;
    /**
     * Stays null unless the payment data enables Google Pay.
     */
    public GooglePayHelper googlePayHelper;

    public TokenPaymentPresenter3(ServiceProvider cardPaymentSource, ServiceProvider googlePaymentSource, PlaybackSessionManager verifier) {
        this.cardPaymentSource = cardPaymentSource;
        this.googlePaymentSource = googlePaymentSource;
        this.verifier = verifier;
    }

    @Override
    public void showPaymentDetails() {
        super.showPaymentDetails();
        ((ErrorAwareView) view).showMessage(((TokenPaymentParams) paymentData).getDescription());
        ((ErrorAwareView) view).showInfo(((TokenPaymentParams) paymentData).getBillNumber());
        // A zero amount is left off the screen.
        if (((TokenPaymentParams) paymentData).getBillAmount() != 0) {
            ((ErrorAwareView) view).showAmount(((TokenPaymentParams) paymentData).getBillAmount());
        }
        ((ErrorAwareView) view).setCardFields(((TokenPaymentParams) paymentData).getCardMask(), null);
        ((ErrorAwareView) view).showTitle(((TokenPaymentParams) paymentData).getBillCurrency());

        // The verifier is configured and initialized before its state is read below.
        verifier.setCacheEnabled(true);
        verifier.initialize();

        // Biometric confirmation needs all of the following: Google Pay off; a connected,
        // available and ready verifier; the SDK fingerprint flag; and an amount strictly above the
        // no-CVV threshold. For example, with a threshold of 100, an amount of 150 qualifies but
        // 100 does not.
        boolean biometricAllowed = !((TokenPaymentParams) paymentData).isGooglePayEnabled()
                && verifier.isConnected() && verifier.isAvailable() && verifier.isReady()
                && VelvetecSDK.isFingerprintPaymentEnable()
                && ((TokenPaymentParams) paymentData).getBillAmount() > VelvetecSDK.getBillAmountWithoutCvvConfirmation();

        // The same flag drives setScanEnabled. The status mode passed below is -1 for Google Pay
        // only, 1 for an amount above the threshold, and 0 otherwise.
        if (biometricAllowed) {
            // Registers this presenter with the verifier under option 5.
            verifier.applyOption(5, this);
        }

        ((ErrorAwareView) view).setScanEnabled(biometricAllowed);

        ((ErrorAwareView) view).showStatus(((TokenPaymentParams) paymentData).isGooglePayEnabled(), ((TokenPaymentParams) paymentData).isOnlyGooglePay() ? -1 :
                ((TokenPaymentParams) paymentData).getBillAmount() > VelvetecSDK.getBillAmountWithoutCvvConfirmation() ? 1 : 0);

        if (((TokenPaymentParams) paymentData).isGooglePayEnabled()) {
            // The helper targets production unless the payment data marks a test environment, and
            // this presenter receives its callbacks.
            googlePayHelper = new GooglePayHelper(!((TokenPaymentParams) paymentData).isTestEnvironment(), this);
            googlePayHelper.checkReadyToPay();
        } else {
            // Without Google Pay and without biometrics, an amount above the threshold calls
            // showCancel on the view.
            if (!biometricAllowed && ((TokenPaymentParams) paymentData).getBillAmount() > VelvetecSDK.getBillAmountWithoutCvvConfirmation()) {
                ((ErrorAwareView) view).showCancel();
            }
        }
    }

    @Override
    public void onDestroy() {
        view = null;
        // Each source is disposed only if its provider reports it as created.
        if (cardPaymentSource.isCreated()) {
            ((TokenPaymentContract2) cardPaymentSource.get()).dispose();
        }
        if (googlePaymentSource.isCreated()) {
            ((GooglePayContract) googlePaymentSource.get()).dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to Google Pay only when the helper exists.
        if (googlePayHelper != null) {
            googlePayHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStepChanged(int step) {
        ((ErrorAwareView) view).showSuccess();
    }

    @Override
    public void resetForm() {
        ((ErrorAwareView) view).setScanEnabled(false);
        ((ErrorAwareView) view).showCancel();
    }

    @Override
    public void clearCardInput() {
        ((ErrorAwareView) view).setButtonEnabled(true);
        // Uses the helper created in showPaymentDetails, so this path applies only when Google Pay
        // is enabled.
        googlePayHelper.requestPayment();
    }

    @Override
    public void hideKeyboard() {
        verifier.disconnect();
    }

    @Override
    public void openCardScanner() {
        verifier.release();
    }

    @Override
    public void hideProgress(boolean fastLoading) {
        ((ErrorAwareView) view).hideProgress();
    }

    @Override
    public void onError2(Throwable error) {
        ((ErrorAwareView) view).setButtonEnabled(false);
    }

    @Override
    public Activity getActivityContext() {
        return ((ErrorAwareView) view).getActivityContext();
    }

    @Override
    public void fillCardData(String cardNumber, String cvv) {
        // A dead view stops the flow before the loading state is set or any request starts.
        if (((ErrorAwareView) view).isDead()) {
            return;
        }
        ((ErrorAwareView) view).setLoading(true);
        // The card holds the number and CVV with no expiry.
        card = new VelvetecCard(cardNumber, null, cvv);
        ((TokenPaymentContract2) cardPaymentSource.get()).getCommission(new CommissionParams(((TokenPaymentParams) paymentData).getPayeeId(),
                cardNumber, ((TokenPaymentParams) paymentData).getBillCurrency(), ((TokenPaymentParams) paymentData).getBillAmount()), new ReceiptView() {
            @Override
            public void showReceipt(BasePaymentTransaction transaction) {
                TokenPaymentTransaction tokenPaymentTransaction = (TokenPaymentTransaction) transaction;
                // The commission result is copied with the card attached, so the payment call
                // receives both.
                TokenPaymentTransaction paymentTransaction = new TokenPaymentTransaction.Builder(tokenPaymentTransaction).card(card).build();
                // A zero commission pays straight away through TokenPaymentCallback; any fee sends
                // the transaction, params and card to the commission screen instead.
                if (tokenPaymentTransaction.getCommission() == 0) {
                    ((TokenPaymentContract2) cardPaymentSource.get()).payWithToken(paymentTransaction,
                            (TokenPaymentParams) paymentData, new TokenPaymentCallback(TokenPaymentPresenter3.this));
                } else {
                    ((ErrorAwareView) view).getPresenter().showCommissionFragment(paymentTransaction,
                            (TokenPaymentParams) paymentData, card);
                }
            }

            @Override
            public void onError(Throwable error) {
                ((ErrorAwareView) view).getPresenter().showError(error);
            }
        });
    }

    @Override
    public boolean isActive() {
        // True only when payment data exists and is set to Google Pay only.
        return paymentData != null && ((TokenPaymentParams) paymentData).isOnlyGooglePay();
    }

    @Override
    public boolean hasValidInput() {
        // Stays false until the helper exists and reports that it can pay.
        return googlePayHelper != null && googlePayHelper.readyToPay;
    }

    @Override
    public void onReadyToPay(boolean readyToPay) {
        ((ErrorAwareView) view).showProgress();
    }

    @Override
    public void showSecureForm() {
        ((ErrorAwareView) view).showRetry();
    }

    @Override
    public void onToken(String googleToken) {
        ((GooglePayContract) googlePaymentSource.get()).getGooglePayCommission(new GPayCommissionParams(googleToken, ((TokenPaymentParams) paymentData).getPayeeId(),
                ((TokenPaymentParams) paymentData).getBillCurrency(), ((TokenPaymentParams) paymentData).getBillAmount()), new ReceiptView() {
            @Override
            public void showReceipt(BasePaymentTransaction transaction) {
                GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) transaction;
                // Follows the same rule as the card path. A zero commission pays at once, using
                // GooglePaymentParams built from the payment data and a PaymentResultRouter2.
                // Otherwise the commission screen gets the transaction with no card.
                if (googlePaymentTransaction.getCommission() == 0) {
                    ((GooglePayContract) googlePaymentSource.get()).payWithGooglePay(googlePaymentTransaction,
                            new GooglePaymentParams((BasePaymentParams) paymentData), new PaymentResultRouter2(TokenPaymentPresenter3.this));
                } else {
                    ((ErrorAwareView) view).getPresenter().showCommissionFragment(googlePaymentTransaction,
                            new GooglePaymentParams((BasePaymentParams) paymentData), null);
                }
            }

            @Override
            public void onError(Throwable error) {
                ((ErrorAwareView) view).getPresenter().showError(error);
            }
        });
    }
}
