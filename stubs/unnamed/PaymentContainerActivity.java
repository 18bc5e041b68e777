// Stands in for the Velvetec card payment SDK's payment screen host (unnamed.PaymentContainerActivity,
// part of an SDK no registry serves): a plain stand-in. It shows no payment form; it closes at once
// with RESULT_CANCELED, so a payment started through it is never made.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvetec.ecomsdk.data.BasePaymentParams;

public abstract class PaymentContainerActivity extends AppCompatActivity {

    public static <T extends BasePaymentParams, A extends PaymentContainerActivity> Intent createIntent(Context context, Class<A> activityClass, T data, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("PAYMENT_DATA", data);
        intent.putExtra("SHOW_RECEIPT_SCREEN", showReceiptScreen);
        intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterErrorEnabled);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
