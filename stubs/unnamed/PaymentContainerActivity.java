// Stands in for the Velvetec card-payment SDK's payment screen container (no registry serves the
// SDK, and its screens need its payment service): a plain screen that takes no payment. It tells the
// SDK callback the payment failed, hands the caller an error result and closes.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

import java.io.Serializable;

public abstract class PaymentContainerActivity extends FragmentActivity {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final String ERROR_MESSAGE = "Payment service unavailable";

    public static <T extends BasePaymentParams, A extends PaymentContainerActivity> Intent createIntent(Context context, Class<A> activityClass, T data, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("PAYMENT_DATA", data);
        intent.putExtra("SHOW_RECEIPT_SCREEN", showReceiptScreen);
        intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterErrorEnabled);
        return intent;
    }

    public abstract Fragment provideStartFragmentInstance(Serializable paymentData);

    public int getContentView() {
        return R.layout.activity_fragment_container;
    }

    public int provideFragmentContainerId() {
        return R.id.container;
    }

    // The stand-in has no verification or commission step of its own: the screens chosen by the
    // subclass are put in place through replaceFragment.
    public void show2dVerificationFragment(BasePaymentTransaction transaction) {
    }

    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction transaction, P params, VelvetecCard card) {
    }

    public <F extends Fragment> void replaceFragment(F fragment, String fragmentTag) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(provideFragmentContainerId(), fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (VelvetecSDK.getPaymentCallback() != null) {
            VelvetecSDK.getPaymentCallback().paymentError(ERROR_SERVICE_UNAVAILABLE, ERROR_MESSAGE);
        }
        Intent result = new Intent();
        result.putExtra("ERROR_CODE", ERROR_SERVICE_UNAVAILABLE);
        result.putExtra("ERROR_MESSAGE", ERROR_MESSAGE);
        setResult(Activity.RESULT_CANCELED, result);
        finish();
    }
}
