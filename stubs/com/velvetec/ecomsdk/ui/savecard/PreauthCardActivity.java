// Stands in for the Velvetec card-payment SDK's save-card screen (no registry serves the SDK): the
// plain container screen, which saves no card.
package com.velvetec.ecomsdk.ui.savecard;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.SaveCardParams;

import unnamed.PaymentContainerActivity;

public class PreauthCardActivity extends PaymentContainerActivity {
    public static void performTransaction(Fragment fragment, int requestCode, SaveCardParams params) {
        Intent intent = new Intent(fragment.requireContext(), PreauthCardActivity.class);
        intent.putExtra("PAYMENT_DATA", params);
        fragment.startActivityForResult(intent, requestCode);
    }
}
