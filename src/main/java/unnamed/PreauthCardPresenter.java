/*
 * Drives preauth card verification once a code arrives. The transaction is restored from the saved
 * state under "TRANSACTION". onTokenReceived checks it and submits a verification request through
 * the interactor's request builder. PreauthResponseHandler then reports back to onSuccess or
 * onError, which forward to the presenter of the attached view. The interactor is cast to
 * CardSaveInteractor at runtime, so any other PaymentModel throws ClassCastException in onDestroy
 * and onTokenReceived.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.PreauthCardTransaction;

public class PreauthCardPresenter extends BasePresenter implements PaymentCallback, TokenListener {

    public final PaymentModel interactor;
    public PreauthCardTransaction transaction;

    public PreauthCardPresenter(PaymentModel interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onDestroy() {
        // The superclass clears the view first, then the interactor's subscriptions are disposed.
        super.onDestroy();
        ((CardSaveInteractor) interactor).disposables.dispose();
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // With no saved bundle the transaction field keeps its current value.
            transaction = (PreauthCardTransaction) savedInstanceState.getSerializable("TRANSACTION");
        }
        // Reports success whether or not a bundle was given.
        return true;
    }

    @Override
    public void onSuccess(BasePaymentTransaction tx) {
        ((PaymentViewBase) view).getPresenter().showPaymentSuccessFragment((PreauthCardTransaction) tx);
    }

    @Override
    public void onError(Throwable error) {
        ((PaymentViewBase) view).getPresenter().showError(error);
    }

    @Override
    public void onTokenReceived(String token) {
        PreauthCardTransaction transaction = this.transaction;
        CardSaveInteractor model = (CardSaveInteractor) interactor;
        // Checked before the token, so missing verify data reports 2006 even when the token is
        // blank too.
        if (transaction.getVerify2dData() == null) {
            onError(new VerificationException("Transaction object is not valid. Please use transaction from proceed...() call.", 2006));
            return;
        }
        if (PaymentViewUtils.isBlank(token)) {
            onError(new VerificationException("Verification code cannot be empty.", 2008));
            return;
        }
        // The received token is passed as the verification code, accountId and token are null, and
        // isSaveCard is true, so the request carries "ar": "1".
        model.subscribeTo(model.requestBuilder.requestVerification(transaction.getBill().getBillId(),
                transaction.getVerify2dData().getVerificationShopBillId(), null,
                transaction.getVerify2dData().getMd(), transaction.getCard().getCardNumber(),
                transaction.getCard().getExpirationDate(), transaction.getCard().getCvv(), token,
                transaction.getVerify2dData().getErrorCode(), null, transaction.getVerify2dData().getPreauthFlag(),
                true), new PreauthResponseHandler(model, this, transaction, this));
    }

}
