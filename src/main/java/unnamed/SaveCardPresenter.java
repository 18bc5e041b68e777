/*
 * Saves a card. saveCard turns on loading, builds a card from the three strings and hands it to
 * the interactor with the payment data as SaveCardParams. It passes itself as the error callback,
 * whose errors go to the view presenter's showError.
 */
package unnamed;

import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.SaveCardParams;

public class SaveCardPresenter extends CardScanScreen implements CardSaveContract, ErrorCallback {

    public final PaymentModel interactor;

    /**
     * The interactor must be a CardSaveInteractor, because saveCard and onDestroy cast it.
     */
    public SaveCardPresenter(PaymentModel interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onDestroy() {
        this.view = null;
        ((CardSaveInteractor) interactor).disposables.dispose();
    }

    @Override
    public void saveCard(String cardNumberString, String expDate, String CVV) {
        view.setLoading(true);
        ((CardSaveInteractor) interactor).saveCard(new VelvetecCard(cardNumberString, expDate, CVV), (SaveCardParams) paymentData, this);
    }

    @Override
    public void onError(Throwable throwable) {
        ((PaymentViewBase) view).getPresenter().showError(throwable);
    }
}
