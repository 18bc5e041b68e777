/*
 * Routes payment results to the presenter of the host's current view: errors, the 3d and 2d
 * verification screens, and the success screen.
 */
package unnamed;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

public class PaymentResultRouter2 implements PaymentResultView
{
    /**
     * host.view is read on every call, so results go to whichever view the host holds at that
     * moment.
     */
    public final TokenPaymentPresenter3 host;
    public PaymentResultRouter2(TokenPaymentPresenter3 host)
    {
        this.host = host;
    }

    @Override
    public void onError(Throwable e)
    {
        ((ErrorAwareView) host.view).getPresenter().showError(e);
    }

    @Override
    public void show3dVerification(BasePaymentTransaction transaction)
    {
        // The transaction must be a GooglePaymentTransaction; any other subtype throws
        // ClassCastException here, and each show method repeats the same cast.
        GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) transaction;
        ((ErrorAwareView) host.view).getPresenter().show3dVerificationFragment(googlePaymentTransaction);
    }

    @Override
    public void show2dVerification(BasePaymentTransaction transaction)
    {
        GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) transaction;
        ((ErrorAwareView) host.view).getPresenter().show2dVerificationFragment(googlePaymentTransaction);
    }

    @Override
    public void showPaymentSuccess(BasePaymentTransaction transaction)
    {
        GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) transaction;
        ((ErrorAwareView) host.view).getPresenter().showPaymentSuccessFragment(googlePaymentTransaction);
    }
}
