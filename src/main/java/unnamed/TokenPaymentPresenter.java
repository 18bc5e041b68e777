/*
 * Runs a token payment. restoreState reads the transaction and payment parameters from the intent
 * bundle, showPaymentDetails asks the view to calculate commission from them, and start sends them
 * to the interactor with this presenter as listener. Verification, success and error results are
 * passed to the view's own presenter, which requires the view to be a CommissionContract.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public class TokenPaymentPresenter extends BasePresenter
        implements TokenPaymentContract, PaymentContract {
    public final TokenPaymentContract2 interactor;
    public TokenPaymentTransaction tokenTransaction;
    public TokenPaymentParams paymentParams;

    public TokenPaymentPresenter(TokenPaymentContract2 interactor) {
        this.interactor = interactor;
    }

    /**
     * The view reference is cleared before the interactor is disposed.
     */
    @Override
    public void onDestroy() {
        view = null;
        interactor.dispose();
    }

    @Override public void show3dVerification(BasePaymentTransaction tran) {
        TokenPaymentTransaction trans = (TokenPaymentTransaction) tran;
        ((CommissionContract) view).getPresenter().show3dVerificationFragment(trans);
    }

    /**
     * Always returns true, so BaseActivity never finishes on this presenter's account. A null
     * bundle leaves both fields null, and showPaymentDetails and start then have nothing to use.
     */
    @Override public boolean restoreState(Bundle bundle) {
        if (bundle != null) {
            tokenTransaction = (TokenPaymentTransaction) bundle.getSerializable("TRANSACTION");
            paymentParams = (TokenPaymentParams) bundle.getSerializable("PAYMENT_DATA");
        }
        return true;
    }

    /**
     * Loading is shown before the interactor call, and this presenter is passed in to receive the
     * results.
     */
    @Override public void start() {
        view.setLoading(true);
        interactor.payWithToken(tokenTransaction, paymentParams, this);
    }

    @Override public void show2dVerification(BasePaymentTransaction tran) {
        TokenPaymentTransaction trans = (TokenPaymentTransaction) tran;
        ((CommissionContract) view).getPresenter().show2dVerificationFragment(trans);
    }

    @Override public void showPaymentSuccess(BasePaymentTransaction tran) {
        TokenPaymentTransaction trans = (TokenPaymentTransaction) tran;
        ((CommissionContract) view).getPresenter().showPaymentSuccessFragment(trans);
    }

    /**
     * Runs at the end of BaseActivity.onCreate. It needs both paymentParams and tokenTransaction
     * restored, and passes the description, card number, bill amount and commission.
     */
    @Override
    public void showPaymentDetails() {
        ((CommissionContract) view).calculateCommission(
                paymentParams.getDescription(),
                tokenTransaction.getCard().getCardNumber(),
                tokenTransaction.getBillAmount(),
                tokenTransaction.getCommission()
        );
    }

    @Override public void onError(Throwable e) {
        ((CommissionContract) view).getPresenter().showError(e);
    }
}
