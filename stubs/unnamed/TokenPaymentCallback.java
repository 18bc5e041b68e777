// The card-payment SDK's receiver of a token payment's outcome (no file of the tree holds it; the SDK
// is not served), written from TokenPaymentPresenter3, which hands it to the token service, and its
// Google Pay twin PaymentResultRouter2: each outcome goes to the flow of the presenter's screen.
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public class TokenPaymentCallback implements TokenPaymentContract {
    public final TokenPaymentPresenter3 host;

    public TokenPaymentCallback(TokenPaymentPresenter3 host) {
        this.host = host;
    }

    @Override
    public void onError(Throwable e) {
        ((ErrorAwareView) host.view).getPresenter().showError(e);
    }

    @Override
    public void show3dVerification(BasePaymentTransaction transaction) {
        ((ErrorAwareView) host.view).getPresenter().show3dVerificationFragment(transaction);
    }

    @Override
    public void show2dVerification(BasePaymentTransaction transaction) {
        ((ErrorAwareView) host.view).getPresenter().show2dVerificationFragment(transaction);
    }

    @Override
    public void showPaymentSuccess(BasePaymentTransaction transaction) {
        ((ErrorAwareView) host.view).getPresenter().showPaymentSuccessFragment(transaction);
    }
}
