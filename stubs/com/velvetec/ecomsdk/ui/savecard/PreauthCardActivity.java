// Stands in for the Velvetec card payment SDK's card-saving screen
// (com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity, not served by any registry): a plain stand-in.
// It opens no screen; the fragment that asks gets its activity result at once as cancelled, so no card
// is ever saved.
package com.velvetec.ecomsdk.ui.savecard;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.SaveCardParams;

public class PreauthCardActivity extends Activity {

    @SuppressWarnings("deprecation")
    public static void performTransaction(Fragment fragment, int requestCode, SaveCardParams saveCardParams) {
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }
}
