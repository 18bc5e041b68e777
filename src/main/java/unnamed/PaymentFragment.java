/*
 * A CommissionFragmentArgs screen whose presenter is PaymentPresenter, built from providers of the
 * token-payment and Google Pay services. Its host activity must implement PaymentFlowView.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;

public class PaymentFragment extends CommissionFragmentArgs implements CommissionContract {

    @NonNull
    @Override
    public PaymentFlowView getPresenter() {
        return ((PaymentFlowView) getHostActivity());
    }

    @Override
    public int getCode() {
        // Returns a string resource id, not a numeric code.
        return R.string.payment_title;
    }

    @Override
    public PaymentContract createPresenter() {
        return new PaymentPresenter(new ServiceProvider(VelvetecSDK::getTokenPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService));
    }
}
