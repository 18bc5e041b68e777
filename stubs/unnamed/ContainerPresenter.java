// The card-payment SDK's presenter of the payment container activity (no file of the tree holds it;
// the SDK is not served), written from PaymentContainerActivity: it keeps the launch intent's three
// extras (createIntent's keys) and saves them with the activity.
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class ContainerPresenter extends BasePresenter {
    public Serializable paymentData;
    public boolean showReceiptScreen = true;
    public boolean returnToDetailsAfterError = true;

    @Override
    public boolean restoreState(Bundle extras) {
        if (extras != null) {
            paymentData = extras.getSerializable("PAYMENT_DATA");
            showReceiptScreen = extras.getBoolean("SHOW_RECEIPT_SCREEN", true);
            returnToDetailsAfterError = extras.getBoolean("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", true);
        }
        // The activity itself builds no start screen without payment data.
        return true;
    }

    @Override
    public void saveState(Bundle savedState) {
        restoreState(savedState);
    }

    @Override
    public void onCreate(Bundle outState) {
        outState.putSerializable("PAYMENT_DATA", paymentData);
        outState.putBoolean("SHOW_RECEIPT_SCREEN", showReceiptScreen);
        outState.putBoolean("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterError);
    }
}
