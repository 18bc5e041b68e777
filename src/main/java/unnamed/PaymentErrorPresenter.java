/*
 * Presents a payment error screen from values read out of a saved Bundle: an error code, a
 * message, and whether going back returns to the payment details. showPaymentDetails turns the
 * code or message into the error text, and it also picks the label for the back button. goBack
 * then either closes the hosting activity or steps the flow back, depending on the same flag.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.R;

public class PaymentErrorPresenter extends BasePresenter implements ErrorContract {

    public String errorMessage;
    public int errorCode;
    public boolean returnToDetailsEnabled;

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        // Without a saved Bundle nothing is restored, and returning false tells the caller that no
        // state was found.
        if (savedInstanceState == null) {
            return false;
        }

        // Missing keys fall back to code -1, a null message, and returning to details enabled.
        errorCode = savedInstanceState.getInt("ERROR_CODE", -1);
        errorMessage = savedInstanceState.getString("ERROR_MESSAGE");
        returnToDetailsEnabled = savedInstanceState.getBoolean("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", true);
        return true;
    }

    @Override
    public void showPaymentDetails() {
        int errorResId;
        // Known codes map to localized strings, and 2006 and 2007 share the generic server error;
        // 2009 and any unlisted code leave -1.
        switch (errorCode) {
            case 2000:
                errorResId = R.string.error_bill_amount;
                break;
            case 2001:
                errorResId = R.string.error_payee_id_empty;
                break;
            case 2002:
                errorResId = R.string.error_card_number_empty;
                break;
            case 2003:
                errorResId = R.string.error_card_number_invalid;
                break;
            case 2004:
                errorResId = R.string.error_expire_date_empty;
                break;
            case 2005:
                errorResId = R.string.error_expire_date_invalid;
                break;
            case 2006:
            case 2007:
                errorResId = R.string.error_server;
                break;
            case 2008:
                errorResId = R.string.error_verification_code_empty;
                break;
            case 2010:
                errorResId = R.string.error_cvv_empty;
                break;
            case 2011:
                errorResId = R.string.error_cvv_invalid;
                break;
            default:
                errorResId = -1;
                break;
        }

        // The order decides the text. A blank message with code -1 gives the server error, and a
        // mapped code wins over any message. Otherwise the raw message is shown. For example, code
        // 2003 with "Declined" shows the invalid card number string, while code 3000 with
        // "Declined" shows "Declined".
        if (PaymentViewUtils.isBlank(errorMessage) && errorCode == -1) {
            ((PaymentStepView) view).showEmailError(view.getActivityContext().getString(R.string.error_server));
        } else if (errorResId != -1) {
            ((PaymentStepView) view).showEmailError(view.getActivityContext().getString(errorResId));
        } else {
            ((PaymentStepView) view).showEmailError(errorMessage);
        }

        ((PaymentStepView) view).showCardError(view.getActivityContext().getString(returnToDetailsEnabled ? R.string.error_back_btn : R.string.error_repeat_payment));
    }

    @Override
    public void goBack() {
        // When returning to details is disabled, backing out closes the whole payment activity
        // instead of stepping back.
        if (!returnToDetailsEnabled) {
            ((PaymentContainerActivity) ((PaymentStepView) view).getActivityContext()).finish();
        } else {
            ((PaymentStepView) view).getPresenter().back();
        }
    }
}
