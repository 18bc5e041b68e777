// Stands in for the Velvetec card-payment SDK's code verification screen (no registry serves the
// SDK, and its screens need its payment service): a plain screen that takes no payment.
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

public class VerifyCodeFragment extends Fragment {

    public static Bundle newArguments(BasePaymentTransaction transaction) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("TRANSACTION", transaction);
        return arguments;
    }
}
