// The card-payment SDK's presenter of the token payment's commission screen (no file of the tree
// holds it; the SDK is not served), written from PaymentFragment, which hands it the token and
// Google Pay services, and its card twin CardPaymentPresenter: it shows the bill and the commission,
// and the pay button pays the token or Google Pay transaction the screen was opened with.
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public class PaymentPresenter extends BasePresenter implements PaymentContract, TokenPaymentContract {

    public final ServiceProvider tokenPaymentService;
    public final ServiceProvider googlePayService;
    public TokenPaymentTransaction tokenTransaction;
    public TokenPaymentParams tokenParams;
    public GooglePaymentTransaction googleTransaction;
    public GooglePaymentParams googleParams;

    public PaymentPresenter(ServiceProvider tokenPaymentService, ServiceProvider googlePayService) {
        this.tokenPaymentService = tokenPaymentService;
        this.googlePayService = googlePayService;
    }

    @Override
    public boolean restoreState(Bundle arguments) {
        if (arguments != null) {
            BasePaymentTransaction transaction = (BasePaymentTransaction) arguments.getSerializable("TRANSACTION");
            if (transaction instanceof TokenPaymentTransaction) {
                tokenTransaction = (TokenPaymentTransaction) transaction;
                tokenParams = (TokenPaymentParams) arguments.getSerializable("PAYMENT_DATA");
            } else if (transaction instanceof GooglePaymentTransaction) {
                googleTransaction = (GooglePaymentTransaction) transaction;
                googleParams = (GooglePaymentParams) arguments.getSerializable("PAYMENT_DATA");
            }
        }
        return tokenTransaction != null && tokenParams != null || googleTransaction != null && googleParams != null;
    }

    @Override
    public void showPaymentDetails() {
        if (tokenTransaction != null) {
            ((CommissionContract) view).calculateCommission(tokenParams.getBillNumber(), tokenParams.getCardMask(),
                    tokenTransaction.getBillAmount(), tokenTransaction.getCommission());
        } else {
            ((CommissionContract) view).calculateCommission(googleParams.getBillNumber(), null,
                    googleTransaction.getBillAmount(), googleTransaction.getCommission());
        }
    }

    @Override
    public void start() {
        view.setLoading(true);
        if (tokenTransaction != null) {
            ((TokenPaymentContract2) tokenPaymentService.get()).payWithToken(tokenTransaction, tokenParams, this);
        } else {
            ((GooglePayContract) googlePayService.get()).payWithGooglePay(googleTransaction, googleParams, this);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
        if (tokenPaymentService.isCreated()) {
            ((TokenPaymentContract2) tokenPaymentService.get()).dispose();
        }
        if (googlePayService.isCreated()) {
            ((GooglePayContract) googlePayService.get()).dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        ((CommissionContract) view).getPresenter().showError(e);
    }

    @Override
    public void show3dVerification(BasePaymentTransaction transaction) {
        ((CommissionContract) view).getPresenter().show3dVerificationFragment(transaction);
    }

    @Override
    public void show2dVerification(BasePaymentTransaction transaction) {
        ((CommissionContract) view).getPresenter().show2dVerificationFragment(transaction);
    }

    @Override
    public void showPaymentSuccess(BasePaymentTransaction transaction) {
        ((CommissionContract) view).getPresenter().showPaymentSuccessFragment(transaction);
    }
}
