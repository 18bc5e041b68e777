// The card-payment SDK's save-card service contract (no file of the tree holds it; the SDK is not
// served), written from CardSaveInteractor, which implements it, and SaveCardPresenter.
package unnamed;

import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.VelvetecCard;

public interface PaymentModel {
    void saveCard(VelvetecCard card, SaveCardParams params, SaveCardPresenter presenter);
}
