/*
 * Presenter that holds one payment transaction, either a token payment or a Google Pay one,
 * restored from saved state. When onTokenReceived brings a CVV, it pays through the matching
 * service. Each service comes from a ServiceProvider, so only the one that is used gets created.
 * Results go to the view's host screen as success or error. onDestroy drops the view and disposes
 * only the services that were actually created.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public class TokenPaymentPresenter2 extends BasePresenter implements ExtendedPresenter {

    public final ServiceProvider tokenServiceProvider;
    public final ServiceProvider googlePayServiceProvider;

    public TokenPaymentTransaction tokenTransaction;
    public GooglePaymentTransaction googlePayTransaction;

    public TokenPaymentPresenter2(ServiceProvider tokenServiceProvider, ServiceProvider googlePayServiceProvider) {
        this.tokenServiceProvider = tokenServiceProvider;
        this.googlePayServiceProvider = googlePayServiceProvider;
    }

    /**
     * Reads the serialized "TRANSACTION" entry and stores it by its subclass; other subclasses are
     * ignored. The field not matched is left as it was. The result is true when either field is
     * set, even if the bundle is null.
     */
    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            BasePaymentTransaction transaction = (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");
            if (transaction != null) {
                if (transaction instanceof TokenPaymentTransaction) {
                    tokenTransaction = (TokenPaymentTransaction) transaction;
                } else if (transaction instanceof GooglePaymentTransaction) {
                    googlePayTransaction = (GooglePaymentTransaction) transaction;
                }
            }
        }
        return tokenTransaction != null || googlePayTransaction != null;
    }

    /**
     * The token transaction takes priority if both are set. With neither set the call returns
     * without paying. Each callback casts the result back to the subclass of its branch and
     * reports it through the view's host.
     */
    @Override
    public void onTokenReceived(String cvv) {
        PaymentInteractor service;
        BasePaymentTransaction transaction;
        PaymentCallback callback;
        if (tokenTransaction != null) {
            service = (TokenPaymentContract2) tokenServiceProvider.get();
            transaction = tokenTransaction;
            callback = new PaymentCallback() {
                @Override
                public void onSuccess(BasePaymentTransaction transaction) {
                    ((CardContract) view).getPresenter()
                            .showPaymentSuccessFragment((TokenPaymentTransaction) transaction);
                }

                @Override
                public void onError(Throwable error) {
                    ((CardContract) view).getPresenter().showError(error);
                }
            };
        } else if (googlePayTransaction != null) {
            service = (GooglePayContract) googlePayServiceProvider.get();
            transaction = googlePayTransaction;
            callback = new PaymentCallback() {
                @Override
                public void onSuccess(BasePaymentTransaction transaction) {
                    ((CardContract) view).getPresenter()
                            .showPaymentSuccessFragment((GooglePaymentTransaction) transaction);
                }

                @Override
                public void onError(Throwable error) {
                    ((CardContract) view).getPresenter().showError(error);
                }
            };
        } else {
            return;
        }

        service.pay(transaction, cvv, callback);
    }

    /**
     * isCreated is checked first so that disposing never builds a service that was never
     * requested.
     */
    @Override
    public void onDestroy() {
        view = null;
        if (tokenServiceProvider.isCreated()) {
            ((TokenPaymentContract2) tokenServiceProvider.get()).dispose();
        }
        if (googlePayServiceProvider.isCreated()) {
            ((GooglePayContract) googlePayServiceProvider.get()).dispose();
        }
    }
}
