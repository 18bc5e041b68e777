/*
 * Hosts the token-payment flow inside the shared payment container. The container asks this
 * activity for the first screen, then calls back here when a transaction needs 2D verification or
 * a commission step. Each callback lets the superclass run first and then swaps in the next
 * fragment. Screen arguments travel as Serializable bundle entries, and the payment parameters are
 * stored under the PAYMENT_DATA key. The static performTransaction overloads are the entry points
 * for callers: they fill in true for both flags when omitted and start this activity for a result
 * from either a fragment or an activity.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

import java.io.Serializable;

import unnamed.ChoosePaymentFragment;
import unnamed.CommissionFragmentArgs;
import unnamed.PaymentContainerActivity;
import unnamed.PaymentFragment;
import unnamed.TokenPaymentDetailsFragment;
import unnamed.VerifyCodeFragment;

public class TokenPaymentActivity extends PaymentContainerActivity {

    public TokenPaymentActivity() {
        super();
    }

    @Override
    public Fragment provideStartFragmentInstance(Serializable paymentData) {
        TokenPaymentParams paymentParams = (TokenPaymentParams) paymentData;
        Bundle arguments = new Bundle();
        arguments.putSerializable("PAYMENT_DATA", paymentParams);
        Fragment startFragment = new TokenPaymentDetailsFragment();
        startFragment.setArguments(arguments);
        return startFragment;
    }

    @Override
    public void show2dVerificationFragment(BasePaymentTransaction paymentTransaction) {
        // The superclass hook runs before the fragment swap, so whatever it prepares is already in
        // place when the new screen is created.
        super.show2dVerificationFragment(paymentTransaction);

        // Stays null for transaction types other than token and Google Pay; in that case only the
        // superclass step runs and the current screen is kept.
        Fragment nextFragment = null;
        if (paymentTransaction instanceof TokenPaymentTransaction) {
            TokenPaymentTransaction tokenTransaction = (TokenPaymentTransaction) paymentTransaction;
            nextFragment = new ChoosePaymentFragment();
            nextFragment.setArguments(VerifyCodeFragment.newArguments(tokenTransaction));
        } else if (paymentTransaction instanceof GooglePaymentTransaction) {
            GooglePaymentTransaction googleTransaction = (GooglePaymentTransaction) paymentTransaction;
            nextFragment = new ChoosePaymentFragment();
            nextFragment.setArguments(VerifyCodeFragment.newArguments(googleTransaction));
        }

        if (nextFragment != null) {
            // The replacement is tagged with the VerifyCodeFragment class name rather than the
            // created fragment's own class, so any lookup by tag must use that name.
            replaceFragment(nextFragment, VerifyCodeFragment.class.getName());
        }
    }

    @Override
    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction paymentTransaction,
                                                                      P paymentParams,
                                                                      VelvetecCard chosenCard) {
        super.showCommissionFragment(paymentTransaction,  paymentParams, chosenCard);

        Fragment nextFragment = null;
        // Each branch casts paymentParams to the type matching the transaction, so a token
        // transaction paired with Google Pay params (or the reverse) throws ClassCastException.
        if (paymentTransaction instanceof TokenPaymentTransaction) {
            TokenPaymentTransaction tokenTransaction = (TokenPaymentTransaction) paymentTransaction;
            TokenPaymentParams tokenParams = (TokenPaymentParams) paymentParams;
            nextFragment = new PaymentFragment();
            nextFragment.setArguments(CommissionFragmentArgs.newArguments(tokenTransaction, tokenParams));
        } else if (paymentTransaction instanceof GooglePaymentTransaction) {
            GooglePaymentTransaction googleTransaction = (GooglePaymentTransaction) paymentTransaction;
            GooglePaymentParams googleParams = (GooglePaymentParams) paymentParams;
            nextFragment = new PaymentFragment();
            nextFragment.setArguments(CommissionFragmentArgs.newArguments(googleTransaction, googleParams));
        }

        if (nextFragment != null) {
            // Tagged COMMISSION; any other transaction type leaves the screen unchanged.
            replaceFragment(nextFragment, "COMMISSION");
        }
    }

    /**
     * Shortest overload: through the chain below, both paidWithSuccess and
     * returnToDetailsAfterError default to true.
     */
    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenPaymentParams paymentParams) {
        performTransaction(paymentFragment, requestCode, paymentParams, true);
    }

    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenPaymentParams paymentParams, boolean paidWithSuccess) {
        performTransaction(paymentFragment, requestCode, paymentParams, paidWithSuccess, true);
    }

    public static void performTransaction(Fragment paymentFragment, int requestCode,
                                          TokenPaymentParams paymentParams, boolean paidWithSuccess,
                                          boolean returnToDetailsAfterError) {
        // Builds the intent from the fragment's context. Because the activity is started from the
        // fragment, the result arrives in the fragment's onActivityResult with the same
        // requestCode.
        Intent intent = PaymentContainerActivity.createIntent(paymentFragment.getContext(),
                TokenPaymentActivity.class, paymentParams, paidWithSuccess, returnToDetailsAfterError);

        paymentFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity-based counterpart of the fragment overloads, with the same defaults of true for
     * both flags.
     */
    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenPaymentParams paymentParams) {
        performTransaction(paymentActivity, requestCode, paymentParams, true);
    }

    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenPaymentParams paymentParams, boolean paidWithSuccess) {
        performTransaction(paymentActivity, requestCode, paymentParams, paidWithSuccess, true);
    }

    public static void performTransaction(Activity paymentActivity, int requestCode,
                                          TokenPaymentParams paymentParams, boolean paidWithSuccess,
                                          boolean returnToDetailsAfterError) {
        Intent intent = PaymentContainerActivity.createIntent(paymentActivity,
                TokenPaymentActivity.class, paymentParams, paidWithSuccess, returnToDetailsAfterError);
        paymentActivity.startActivityForResult(intent, requestCode);
    }
}
