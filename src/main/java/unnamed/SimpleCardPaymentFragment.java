/*
 * Card payment screen built on CommissionFragmentArgs. It supplies the payment title resource and
 * gets its flow controller by casting the host activity. It also creates a CardPaymentPresenter
 * over card and Google Pay service providers.
 */
package unnamed;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;

public class SimpleCardPaymentFragment extends CommissionFragmentArgs implements CommissionContract {

    public static final int NONE = 0;

    @Override
    public int getCode() {
        return R.string.payment_title;
    }

    /**
     * The host activity must implement PaymentFlowView, or this cast throws.
     */
    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    @Override
    public PaymentContract createPresenter() {
        return new CardPaymentPresenter(new ServiceProvider(VelvetecSDK::getCardPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService));
    }
}
