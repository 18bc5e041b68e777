/*
 * Provides the preauthorization card screen. Its presenter is the host activity cast to
 * PaymentFlowView, while createPresenter builds a PreauthCardPresenter from the SDK's preauth card
 * service.
 */
package unnamed;

import com.velvetec.ecomsdk.VelvetecSDK;

public class PreauthCardModule extends VerifyCodeFragment implements PaymentScreen3 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    @Override
    public Presenter createPresenter() {
        return new PreauthCardPresenter(VelvetecSDK.getPreauthCardService());
    }
}
