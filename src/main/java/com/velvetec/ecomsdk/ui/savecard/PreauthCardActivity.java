/*
 * Runs the card-preauthorization flow in a container activity that uses the shared
 * fragment-container layout. performTransaction builds an intent with SaveCardParams and the
 * receipt screen turned off, then starts this activity for a result from an activity or a
 * fragment. The first screen is a preauthorization fragment that receives the params. The
 * code-check hook casts the transaction to PreauthCardTransaction and shows a PreauthCardModule
 * fragment that carries it under TRANSACTION.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.PreauthCardTransaction;

import java.io.Serializable;

import unnamed.PreauthCardFragment;
import unnamed.PreauthCardModule;
import unnamed.PaymentContainerActivity;

public class PreauthCardActivity extends PaymentContainerActivity {

    @Override
    public int getContentView() {
        // The layout and container id are returned to the base activity, which places fragments
        // into R.id.container.
        return R.layout.activity_fragment_container;
    }

    @Override
    public int provideFragmentContainerId() {
        return R.id.container;
    }

    public static  void performTransaction(Activity activity, int requestCode, SaveCardParams saveCardParams) {
        Intent i = createIntent(activity, saveCardParams);
        activity.startActivityForResult(i, requestCode);
    }

    public static  void performTransaction(Fragment fragment, int requestCode, SaveCardParams saveCardParams) {
        Intent i = createIntent(fragment.getContext(), saveCardParams);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * Puts only two extras, with SHOW_RECEIPT_SCREEN fixed to false; these are the same extras
     * PreauthCardContract.createIntent writes.
     */
    private static Intent createIntent(Context activity, SaveCardParams saveCardParams) {
        Intent returnIntent = new Intent(activity,
                PreauthCardActivity.class);
        returnIntent.putExtra("PAYMENT_DATA", saveCardParams);
        returnIntent.putExtra("SHOW_RECEIPT_SCREEN", false);
        return returnIntent;
    }

    @NonNull
    @Override
    public Fragment provideStartFragmentInstance(@NonNull Serializable paymentData) {
        // Throws ClassCastException if the payment data is not SaveCardParams.
        SaveCardParams params = (SaveCardParams) paymentData;
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYMENT_DATA", params);
        Fragment fragment = new PreauthCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void show2dVerificationFragment(BasePaymentTransaction basePaymentTransaction) {
        // Throws ClassCastException for any other transaction type; the cast selects the typed
        // overload below rather than this method, so the call does not recurse.
        show2dVerificationFragment((PreauthCardTransaction) basePaymentTransaction);
    }

    @Override
    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction basePaymentTransaction, P params, VelvetecCard card) {
        // The cast dispatches to the typed overload, which has an empty body.
        showCommissionFragment((PreauthCardTransaction) basePaymentTransaction, params, card);
    }

    public void show2dVerificationFragment(PreauthCardTransaction preauthCardTransaction) {
        // The base hook runs first, then the module fragment replaces the current one, tagged with
        // its class name.
        super.show2dVerificationFragment(preauthCardTransaction);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRANSACTION", preauthCardTransaction);
        Fragment fragment = new PreauthCardModule();
        fragment.setArguments(bundle);
        replaceFragment(fragment, PreauthCardModule.class.getName());
    }

    public <P extends BasePaymentParams> void showCommissionFragment(PreauthCardTransaction preauthCardTransaction, P params, VelvetecCard card) {

    }
}
