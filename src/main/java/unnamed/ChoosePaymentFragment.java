/*
 * A VerifyCodeFragment whose presenter is TokenPaymentPresenter2, built from providers of the
 * SDK's token-payment and Google Pay services.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.velvetec.ecomsdk.VelvetecSDK;

public class ChoosePaymentFragment extends VerifyCodeFragment implements CardContract {

    @NonNull
    @Override
    public PaymentFlowView getPresenter() {
        // The host activity must implement PaymentFlowView, or this cast throws.
        return ((PaymentFlowView) getHostActivity());
    }

    @Override
    public ExtendedPresenter createPresenter() {
        return new TokenPaymentPresenter2(new ServiceProvider(VelvetecSDK::getTokenPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService));
    }
}
