/*
 * Hosts the card-payment flow in a container activity. Static performTransaction overloads pack
 * CardPaymentParams and two display flags into an intent and start this activity for a result,
 * from either an activity or a fragment. The first screen is a card-details fragment that receives
 * the params under PAYMENT_DATA. For the code-check and commission steps, the overridden hooks
 * choose a fragment by the transaction's runtime type, card or Google payment, and swap it in with
 * replaceFragment. Any other transaction type keeps the current screen once the base hook has run.
 */
package com.velvetec.ecomsdk.ui.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

import java.io.Serializable;

import unnamed.CardDetailsFragment;
import unnamed.CardPaymentFragment;
import unnamed.SimpleCardPaymentFragment;
import unnamed.PaymentContainerActivity;
import unnamed.VerifyCodeFragment;
import unnamed.CommissionFragmentArgs;

public class CardPaymentActivity extends PaymentContainerActivity {

    /**
     * Both display flags default to true; each shorter overload fills in one more default and
     * delegates to the five-argument form.
     */
    public static void performTransaction(@NonNull Activity activity, int requestCode,
                                          @NonNull CardPaymentParams params) {
        performTransaction(activity, requestCode, params, true);
    }

    public static void performTransaction(@NonNull Activity activity, int requestCode,
                                          @NonNull CardPaymentParams params, boolean showSuccessPayment) {
        performTransaction(activity, requestCode, params, showSuccessPayment, true);
    }

    public static void performTransaction(@NonNull Activity activity, int requestCode,
                                          @NonNull CardPaymentParams params, boolean showSuccessPayment, boolean showDetailsOnError) {
        // The target class passed in is this activity, and requestCode is handed back with the
        // result to the caller's onActivityResult.
        Intent i = createIntent(activity, CardPaymentActivity.class, params, showSuccessPayment, showDetailsOnError);
        activity.startActivityForResult(i, requestCode);
    }

    public static void performTransaction(@NonNull Fragment fragment, int requestCode,
                                          @NonNull CardPaymentParams params) {
        performTransaction(fragment, requestCode, params, true);
    }

    public static void performTransaction(@NonNull Fragment fragment, int requestCode,
                                          @NonNull CardPaymentParams params, boolean showSuccessPayment) {
        performTransaction(fragment, requestCode, params, showSuccessPayment, true);
    }

    public static void performTransaction(@NonNull Fragment fragment, int requestCode,
                                          @NonNull CardPaymentParams params, boolean showSuccessPayment, boolean showDetailsOnError) {
        // getContext() returns null while the fragment is not attached to a host; starting from
        // the fragment delivers the result to the fragment's own onActivityResult.
        Intent i = createIntent(fragment.getContext(), CardPaymentActivity.class, params, showSuccessPayment, showDetailsOnError);
        fragment.startActivityForResult(i, requestCode);
    }

    @NonNull
    @Override
    public Fragment provideStartFragmentInstance(@NonNull Serializable paymentData) {
        // Throws ClassCastException if the payment data is not CardPaymentParams.
        CardPaymentParams params = (CardPaymentParams) paymentData;
        Bundle bundle = new Bundle();
        // Uses the same PAYMENT_DATA key that CardPaymentContract puts on its launch intent.
        bundle.putSerializable("PAYMENT_DATA", params);
        Fragment fragment = new CardDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void show2dVerificationFragment(BasePaymentTransaction basePaymentTransaction) {
        // The base hook runs first for every transaction, including types that neither branch
        // below handles.
        super.show2dVerificationFragment(basePaymentTransaction);
        Fragment fragment = null;
        // Both branches build a CardPaymentFragment with VerifyCodeFragment.newArguments; they
        // differ only in which overload the static type of the cast selects.
        if (basePaymentTransaction instanceof CardPaymentTransaction) {
            CardPaymentTransaction cardPaymentTransaction = (CardPaymentTransaction) basePaymentTransaction;
            fragment = new CardPaymentFragment();
            final Bundle arguments = VerifyCodeFragment.newArguments(cardPaymentTransaction);
            fragment.setArguments(arguments);
        } else if (basePaymentTransaction instanceof GooglePaymentTransaction) {
            GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) basePaymentTransaction;
            fragment = new CardPaymentFragment();
            final Bundle arguments = VerifyCodeFragment.newArguments(googlePaymentTransaction);
            fragment.setArguments(arguments);
        }
        if (fragment != null) {
            // The tag is VerifyCodeFragment's class name even though the instance is a
            // CardPaymentFragment, so lookups by tag must use that name.
            replaceFragment(fragment, VerifyCodeFragment.class.getName());
        }
    }

    @Override
    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction basePaymentTransaction, P params, VelvetecCard card) {
        super.showCommissionFragment(basePaymentTransaction, params, card);
        final Fragment fragment;
        if (basePaymentTransaction instanceof CardPaymentTransaction) {
            CardPaymentTransaction cardPaymentTransaction = (CardPaymentTransaction) basePaymentTransaction;
            // The params must match the transaction type; a card transaction paired with other
            // params throws ClassCastException here.
            CardPaymentParams cardParams = (CardPaymentParams) params;
            Bundle bundle = CommissionFragmentArgs.newArguments(cardPaymentTransaction, cardParams);
            // Only the card branch stores the card under CARD; a Google payment's bundle has no
            // CARD entry.
            bundle.putSerializable("CARD", card);
            fragment = new SimpleCardPaymentFragment();
            fragment.setArguments(bundle);
        } else if (basePaymentTransaction instanceof GooglePaymentTransaction) {
            GooglePaymentTransaction googlePaymentTransaction = (GooglePaymentTransaction) basePaymentTransaction;
            GooglePaymentParams gParams = (GooglePaymentParams) params;
            Bundle bundle = CommissionFragmentArgs.newArguments(googlePaymentTransaction, gParams);
            fragment = new SimpleCardPaymentFragment();
            fragment.setArguments(bundle);
        } else fragment = null;
        if (fragment != null) {
            replaceFragment(fragment, "COMMISSION");
        }
    }
}
