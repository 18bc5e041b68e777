/*
 * Verification-code screen for card payments. It reuses VerifyCodeFragment, takes its flow
 * controller by casting the host activity, and builds a PaymentFinishPresenter over card and
 * Google Pay service providers.
 */
package unnamed;

import com.velvetec.ecomsdk.VelvetecSDK;

public class CardPaymentFragment extends VerifyCodeFragment implements CardContract {

    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    @Override
    public ExtendedPresenter createPresenter() {
        return new PaymentFinishPresenter(new ServiceProvider(VelvetecSDK::getCardPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService));
    }
}
